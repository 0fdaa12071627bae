/*
 * Fills a shared AtomicReference with the long flag read for the stored app id, under the
 * reference's own lock.
 */
package app.measurement;

import java.util.concurrent.atomic.AtomicReference;

// Stores the looked-up value and wakes the thread waiting on the reference.
public final class SyncResultTask implements Runnable {
    public final AppEventManager client;
    public final AtomicReference result;

    @Override
    public final void run() {
        synchronized (result) {
            try {
                result.set(client.context.getFlagHelper().getLongFlag(client.context.getPreferenceStore().getAppId(), FlagRegistry.sentinelValue));
            } finally {
                // Sits in finally so a waiter is woken even when the flag read throws and the
                // reference is left unchanged. notify requires the monitor, which the enclosing
                // synchronized block holds.
                result.notify();
            }
        }
    }

    public SyncResultTask(AppEventManager manager, AtomicReference atomicReference) {
        client = manager;
        result = atomicReference;
    }
}
