/*
 * Holds the arguments of a deferred onCreateView. When run, it asks the fragment's delegate for
 * its view and puts that view into frameLayout.
 */
package fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/** Queued onCreateView call of DelegatingFragment. */
public final class CreateViewOp implements PendingOp {
    public final DelegatingFragment fragment;
    public final FrameLayout frameLayout;
    public final LayoutInflater inflater;
    public final ViewGroup container;
    public final Bundle bundle;
    public CreateViewOp(DelegatingFragment fragment, FrameLayout frameLayout, LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        this.fragment = fragment;
        this.frameLayout = frameLayout;
        this.inflater = inflater;
        this.container = container;
        this.bundle = bundle;
    }

    @Override
    public final int getState() {
        // Reports 2, after CreateOp's 1.
        return 2;
    }

    @Override
    public final void run(LifecycleDelegate delegate) {
        // Clearing first keeps the frame to one child when the op runs again or a view is already
        // shown there.
        frameLayout.removeAllViews();
        frameLayout.addView(fragment.delegate.onCreateView(inflater, container, bundle));
    }
}
