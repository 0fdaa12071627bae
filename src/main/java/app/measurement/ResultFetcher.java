/*
 * Runnable that reads an integer flag for the current app id into a shared AtomicReference, then
 * wakes threads waiting on that reference.
 */
package app.measurement;

import java.util.concurrent.atomic.AtomicReference;

public final class ResultFetcher implements Runnable {
    public final AtomicReference result;
    public final AppEventManager owner;

    @Override
    public final void run() {
        synchronized (this.result) {
            try {
                this.result.set(this.owner.context.getFlagHelper().getIntFlag(this.owner.context.getPreferenceStore().getAppId(), FlagRegistry.offsetValue));
            } finally {
                // Runs in finally so a waiter wakes even if the lookup throws; notify is legal
                // here only because this reference's monitor is held.
                this.result.notify();
            }
            return;
        }
    }

    public ResultFetcher(AppEventManager measurementEventManager, AtomicReference atomicReference) {
        this.owner = measurementEventManager;
        this.result = atomicReference;
    }
}
