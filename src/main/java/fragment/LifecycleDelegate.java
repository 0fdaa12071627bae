/*
 * Lifecycle methods that DelegatingFragment forwards once its delegate exists, mirroring the
 * fragment's own callbacks; onCreateView must return a view.
 */
package fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import annotation.NonNull;
import annotation.Nullable;

import keep.KeepAnnotation;

@KeepAnnotation
public interface LifecycleDelegate {

    @KeepAnnotation
    void onCreate(@Nullable Bundle bundle);

    @KeepAnnotation
    void onDestroy();

    @KeepAnnotation
    void onInflate(@NonNull Activity activity, @NonNull Bundle bundle, @Nullable Bundle bundle2);

    @KeepAnnotation
    void onLowMemory();

    @KeepAnnotation
    void onPause();

    @KeepAnnotation
    void onResume();

    /**
     * DelegatingFragment forwards this even while calls are being replayed, so implementations
     * write their state straight into the given bundle.
     */
    @KeepAnnotation
    void onSaveInstanceState(@NonNull Bundle bundle);

    @KeepAnnotation
    void onStop();

    @KeepAnnotation
    void onRestart();

    @KeepAnnotation
    void onStart();

    @NonNull
    @KeepAnnotation
    View onCreateView(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, @Nullable Bundle bundle);
}
