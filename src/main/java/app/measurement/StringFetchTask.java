package app.measurement;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Reads the string test flag for the current app on the worker thread and wakes the waiting
 * caller, as ConfigFetchTask does for the boolean one.
 */
public final class StringFetchTask implements Runnable {
    public final AppEventManager owner;
    public final AtomicReference result;

    public StringFetchTask(AppEventManager owner, AtomicReference result) {
        this.owner = owner;
        this.result = result;
    }

    @Override
    public final void run() {
        synchronized (this.result) {
            try {
                this.result.set(this.owner.context.getFlagHelper().getStringFlag(this.owner.context.getPreferenceStore().getAppId(), FlagRegistry.tokenName));
            } finally {
                this.result.notify();
            }
        }
    }
}
