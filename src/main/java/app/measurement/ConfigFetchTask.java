package app.measurement;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Runnable that stores a flag value for the stored app id in the given reference
 * and wakes up the waiting thread.
 *
 */
public final class ConfigFetchTask implements Runnable {
    public final AppEventManager service;
    public final AtomicReference result;

    public ConfigFetchTask(AppEventManager appEventManager, AtomicReference atomicReference) {
        this.service = appEventManager;
        this.result = atomicReference;
    }

    /**
     * The monitor is held so notify is legal. If the lookup throws, result keeps its previous
     * value but the waiter is still woken.
     */
    public final void run() {
        synchronized (this.result) {
            try {
                this.result.set(this.service.context.getFlagHelper().getBooleanFlag(this.service.context.getPreferenceStore().getAppId(), FlagRegistry.enabledM));
            } finally {
                this.result.notify();
            }
        }
    }
}
