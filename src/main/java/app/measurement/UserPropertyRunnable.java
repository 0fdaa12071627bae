/*
 * When run, calls the data manager's fetchTyped with the AtomicReference given at construction,
 * null, name, origin and isClearing, in that order.
 */
package app.measurement;

import java.util.concurrent.atomic.AtomicReference;

public final class UserPropertyRunnable implements Runnable {
    public final boolean isClearing;
    public final String name;
    public final String origin;
    public final AtomicReference reference;
    public final AppEventManager owner;


    @Override
    public final void run() { owner.context.getDataManager().fetchTyped(reference, null, name, origin, isClearing);}


    public UserPropertyRunnable(AppEventManager owner, AtomicReference reference, String appId, String name, String origin, boolean isClearing) {
        this.owner       = owner;
        this.reference   = reference;
        this.name        = name;
        this.origin      = origin;
        this.isClearing  = isClearing;
    }
}
