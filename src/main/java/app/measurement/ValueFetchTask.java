package app.measurement;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Fetches thresholdScore for the current app id into a shared reference and wakes the thread
 * waiting on it.
 */
public final class ValueFetchTask implements Runnable {
    public final AppEventManager owner;
    public final AtomicReference result;

    public ValueFetchTask(AppEventManager owner, AtomicReference result) {
        this.owner = owner;
        this.result = result;
    }

    @Override
    public final void run() {
        // Synchronize on the shared AtomicReference result (shared with the waiting thread)
        synchronized(this.result) {
            // Because notify sits in finally, the waiter wakes even when the lookup throws,
            // leaving the reference unchanged. Only one waiting thread is woken.
            try {
                String appId = this.owner.context.getPreferenceStore().getAppId();

                // Store the result so the waiting thread can read it
                this.result.set(this.owner.context.getFlagHelper().getDoubleFlag(appId, FlagRegistry.thresholdScore));
            } finally {
                // Notify waiting thread that computation is complete
                this.result.notify();
            }
        }
    }
}
