/*
 * Adapts the Play services LifecycleFragment interface to this code's names: its two default
 * methods forward to getHostActivity and getCallback. Implementations keep named LifecycleCallback
 * objects and report how far the host has progressed.
 */
package api.internal;

import android.app.Activity;
import android.content.Intent;

import annotation.NonNull;
import annotation.Nullable;
import keep.KeepAnnotation;

import com.google.android.gms.common.api.internal.LifecycleCallback;

@KeepAnnotation
public interface LifecycleHost extends com.google.android.gms.common.api.internal.LifecycleFragment
{
    /**
     * Bridges the library's accessor to getHostActivity, so implementations write only the local
     * method.
     */
    @Override
    default Activity getLifecycleActivity() {
        return getHostActivity();
    }

    /**
     * Forwards to getCallback with the same tag and class, so a callback stored under a tag with a
     * mismatched type behaves as getCallback does.
     */
    @Override
    default <T extends LifecycleCallback> T getCallbackOrNull(String s, Class<T> class1) {
        return getCallback(s, class1);
    }


    /**
     * The string is the key under which the callback is later found by getCallback.
     */
    @KeepAnnotation
    public abstract void addCallback(@NonNull String s, @NonNull LifecycleCallback lifecyclecallback);

    @Nullable
    @KeepAnnotation
    public abstract Activity getHostActivity();

    @Nullable
    @KeepAnnotation
    public abstract <T extends LifecycleCallback> T getCallback(@NonNull String s, @NonNull Class<T> class1);

    @KeepAnnotation
    public abstract boolean isCreated();

    @KeepAnnotation
    public abstract boolean isStarted();

    @KeepAnnotation
    public abstract void startActivityForResult(@NonNull Intent intent, int i);
}
