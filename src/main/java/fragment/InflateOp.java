/*
 * Records the three arguments of an onInflate call so that the call can be replayed once the
 * fragment's delegate exists.
 */
package fragment;

import android.app.Activity;
import android.os.Bundle;

/** Queued onInflate call of DelegatingFragment. */
public final class InflateOp implements PendingOp {
    public final DelegatingFragment fragment;
    public final Activity activity;
    public final Bundle attributes;
    public final Bundle bundle;
    public InflateOp(DelegatingFragment fragment, Activity activity, Bundle attributes, Bundle bundle) {
        this.fragment = fragment;
        this.activity = activity;
        this.attributes = attributes;
        this.bundle = bundle;
    }

    @Override
    public final int getState() {
        return 0;
    }

    @Override
    public final void run(LifecycleDelegate delegate) {
        // This uses fragment.delegate instead of the argument. InitCallback assigns that field
        // before replaying the queue and then passes it in, so both refer to the same object.
        fragment.delegate.onInflate(activity, attributes, bundle);
    }
}
