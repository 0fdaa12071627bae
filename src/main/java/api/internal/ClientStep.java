/*
 * Runnable wrapper that runs a step's execute body while holding the lock returned by
 * o_2.z(manager). Any RuntimeException thrown by the body is passed to g on o_2.u(manager) instead
 * of escaping the thread.
 */
package api.internal;

import annotation.Experimental;

public abstract class ClientStep implements Runnable {
    public final com.google.android.gms.common.api.internal.o_2 manager;

    public ClientStep(com.google.android.gms.common.api.internal.o_2 manager, ClientStepCallback callback) {
        this.manager = manager;
    }

    @Experimental
    public abstract void execute();

    @Override
    @Experimental
    public final void run() {
        // The lock is released in the finally block, so an exception never leaves it held.
        com.google.android.gms.common.api.internal.o_2.z(this.manager).lock();

        try {
            // Thread.interrupted also clears the flag, and an interrupted step is skipped without
            // running.
            if (!Thread.interrupted()) {
                execute();
            }
        } catch (RuntimeException e) {
            com.google.android.gms.common.api.internal.o_2.u(this.manager).g(e);
        } finally {
            com.google.android.gms.common.api.internal.o_2.z(this.manager).unlock();
        }

    }
}
