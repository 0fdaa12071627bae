package fragment;

import java.util.Iterator;

/** Takes the created delegate into the fragment and replays the queued lifecycle calls on it. */
public final class InitCallback implements LifecycleCallback2 {
    public final DelegatingFragment fragment;

    public InitCallback(DelegatingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onReady(LifecycleDelegate lifecycleDelegate) {
        fragment.delegate = lifecycleDelegate;
        if (fragment.pendingOps != null) {
            Iterator iterator = fragment.pendingOps.iterator();
            while (iterator.hasNext()) {
                ((PendingOp) iterator.next()).run(fragment.delegate);
            }
            fragment.pendingOps.clear();
        }
        fragment.savedInstanceState = null;
    }
}
