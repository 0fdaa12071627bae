/*
 * Runnable that makes the data manager fetch into the given AtomicReference with the given flag,
 * so the holder of that reference can read the result after the task runs.
 */
package app.measurement;

import java.util.concurrent.atomic.AtomicReference;

public final class ReferenceSetter implements Runnable {
    public final AppEventManager owner;
    public final AtomicReference reference;
    public final boolean flag;

    public ReferenceSetter(AppEventManager appEventManager, AtomicReference atomicReference, boolean flag) {
        this.owner = appEventManager;
        this.reference = atomicReference;
        this.flag = flag;
    }

    @Override
    public final void run() {
        this.owner.context.getDataManager().fetchWithDetails(this.reference, this.flag);
    }
}
