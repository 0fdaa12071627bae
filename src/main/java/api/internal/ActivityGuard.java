/*
 * Builds a guard for an activity by wrapping that activity's LifecycleStopNotifier instance in a
 * WeakHandlerTask. addCallback returns an ActivityGuard, so registrations can be chained.
 */
package api.internal;

import android.app.Activity;

import annotation.NonNull;
import keep.KeepAnnotation;

@KeepAnnotation
public abstract class ActivityGuard {

    @NonNull
    @KeepAnnotation
    public static final ActivityGuard forActivity(@NonNull Activity activity) {
        return new WeakHandlerTask(LifecycleStopNotifier.getInstance(activity));
    }

    @NonNull
    @KeepAnnotation
    public abstract ActivityGuard addCallback(@NonNull Runnable runnable);
}
