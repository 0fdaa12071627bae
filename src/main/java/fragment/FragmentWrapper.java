/*
 * Exposes an android.app.Fragment through the Binder-based IRemoteFragment interface so a caller
 * on the other side of an IBinder can query and drive it. Every method forwards directly to the
 * wrapped fragment. Results that are themselves fragments are wrapped again as FragmentWrapper,
 * while the activity, resources and view are wrapped as ObjectWrapper so they can travel as
 * binders. Incoming view wrappers for context-menu registration are unwrapped back to a View and
 * null-checked before use.
 */
package fragment;

import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import annotation.NonNull;
import annotation.Nullable;

import app.selmeria.Preconditions2;
import keep.KeepAnnotation;
import lint.Logger;

@KeepAnnotation
@Logger("NewApi")
public final class FragmentWrapper extends IRemoteFragment.RemoteFragmentStub {

    /**
     * The fragment that every call is forwarded to; fixed at construction.
     */
    public final Fragment fragment;

    public FragmentWrapper(Fragment fragment) {
        this.fragment = fragment;
    }

    @Nullable
    @KeepAnnotation
    public static FragmentWrapper wrap(@Nullable Fragment fragment) {
        // Returns null for a null fragment, so getParentFragment and getTargetFragment pass "no
        // fragment" back as null rather than as a wrapper.
        return fragment != null ? new FragmentWrapper(fragment) : null;
    }

    @Override
    public final void setHasOptionsMenu(boolean z) {
        this.fragment.setHasOptionsMenu(z);
    }

    @Override
    public final void startActivity(@NonNull Intent intent) {
        this.fragment.startActivity(intent);
    }

    @Override
    public final void startActivityForResult(@NonNull Intent intent, int i) {
        this.fragment.startActivityForResult(intent, i);
    }

    @Override
    public final void setUserVisibleHint(boolean z) {
        this.fragment.setUserVisibleHint(z);
    }

    @Override
    public final boolean isVisible() {
        return this.fragment.isVisible();
    }

    @Override
    public final int getId() {
        return this.fragment.getId();
    }

    @Override
    public final int getTargetRequestCode() {
        return this.fragment.getTargetRequestCode();
    }

    @Override
    @Nullable
    public final Bundle getArguments() {
        return this.fragment.getArguments();
    }

    @Override
    @Nullable
    public final IRemoteFragment getParentFragment() {
        return FragmentWrapper.wrap(this.fragment.getParentFragment());
    }

    @Override
    @Nullable
    public final IRemoteFragment getTargetFragment() {
        return FragmentWrapper.wrap(this.fragment.getTargetFragment());
    }

    @Override
    @NonNull
    public final IObjectWrapper getActivity() {
        // The activity is wrapped as an opaque ObjectWrapper rather than returned directly,
        // because the interface only carries binder-capable types.
        return ObjectWrapper.wrap(this.fragment.getActivity());
    }

    @Override
    @NonNull
    public final IObjectWrapper getResources() {
        return ObjectWrapper.wrap(this.fragment.getResources());
    }

    @Override
    @NonNull
    public final IObjectWrapper getView() {
        return ObjectWrapper.wrap(this.fragment.getView());
    }

    @Override
    @Nullable
    public final String getTag() {
        return this.fragment.getTag();
    }

    @Override
    public final void registerForContextMenu(@NonNull IObjectWrapper iObjectWrapper) {
        // ObjectWrapper.unwrap returns the local object for an in-process wrapper or reads it by
        // reflection from a remote binder.
        View view = ObjectWrapper.unwrap(iObjectWrapper);
        // Rejects a wrapper that holds null before it reaches the fragment.
        Preconditions2.checkNotNull(view);
        this.fragment.registerForContextMenu(view);
    }

    @Override
    public final void setMenuVisibility(boolean z) {
        this.fragment.setMenuVisibility(z);
    }

    @Override
    public final void setRetainInstance(boolean z) {
        this.fragment.setRetainInstance(z);
    }

    @Override
    public final void unregisterForContextMenu(@NonNull IObjectWrapper iObjectWrapper) {
        // Uses the same unwrap and null check as registerForContextMenu.
        View view = ObjectWrapper.unwrap(iObjectWrapper);
        Preconditions2.checkNotNull(view);
        this.fragment.unregisterForContextMenu(view);
    }

    @Override
    public final boolean getRetainInstance() {
        return this.fragment.getRetainInstance();
    }

    @Override
    public final boolean getUserVisibleHint() {
        return this.fragment.getUserVisibleHint();
    }

    @Override
    public final boolean isAdded() {
        return this.fragment.isAdded();
    }

    @Override
    public final boolean isDetached() {
        return this.fragment.isDetached();
    }

    @Override
    public final boolean isHidden() {
        return this.fragment.isHidden();
    }

    @Override
    public final boolean isInLayout() {
        return this.fragment.isInLayout();
    }

    @Override
    public final boolean isRemoving() {
        return this.fragment.isRemoving();
    }

    @Override
    public final boolean isResumed() {
        return this.fragment.isResumed();
    }
}
