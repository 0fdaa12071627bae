/*
 * Queues onStart at level 4. The call goes to fragment.delegate, which InitCallback sets before
 * replaying the queue.
 */
package fragment;

/** Queued onStart call of DelegatingFragment. */
public final class StartOp implements PendingOp {
    public final DelegatingFragment fragment;

    public StartOp(DelegatingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final int getState() {
        return 4;
    }

    @Override
    public final void run(LifecycleDelegate delegate) {
        fragment.delegate.onStart();
    }
}
