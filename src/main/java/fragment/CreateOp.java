/*
 * Holds the bundle of a deferred onCreate and replays it on the fragment's delegate when run.
 */
package fragment;

import android.os.Bundle;

/** Queued onCreate call of DelegatingFragment. */
public final class CreateOp implements PendingOp {
    public final DelegatingFragment fragment;
    public final Bundle bundle;
    public CreateOp(DelegatingFragment fragment, Bundle bundle) {
        this.fragment = fragment;
        this.bundle = bundle;
    }

    @Override
    public final int getState() {
        // Reports 1, the value before CreateViewOp's 2.
        return 1;
    }

    @Override
    public final void run(LifecycleDelegate delegate) {
        fragment.delegate.onCreate(bundle);
    }
}
