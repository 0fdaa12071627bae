/*
 * Single-method callback through which a ready LifecycleDelegate of type T is delivered.
 */
package fragment;

import annotation.NonNull;

import keep.KeepAnnotation;

@KeepAnnotation
public interface LifecycleCallback2 <T extends LifecycleDelegate> {

    @KeepAnnotation
    public void onReady(@NonNull T lifecycleDelegate);

}
