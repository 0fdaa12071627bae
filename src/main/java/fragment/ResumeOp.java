/*
 * Queues onResume at level 5, one above StartOp's 4, so falling below level 5 drops it while a
 * queued start can remain.
 */
package fragment;

/** Queued onResume call of DelegatingFragment. */
public final class ResumeOp implements PendingOp {
    public final DelegatingFragment fragment;

    public ResumeOp(DelegatingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final int getState() {
        return 5;
    }

    @Override
    public final void run(LifecycleDelegate delegate) {
        fragment.delegate.onResume();
    }
}
