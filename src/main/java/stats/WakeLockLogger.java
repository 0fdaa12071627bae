/*
 * Provides one shared logger whose wake lock and service intent methods all have empty bodies, so
 * every call returns at once without reading its arguments or recording anything. getInstance and
 * INSTANCE give callers the same object.
 */
package stats;

import android.content.Context;
import android.content.Intent;

import annotation.NonNull;

import java.util.List;

import keep.KeepAnnotation;

@KeepAnnotation
@Deprecated
public class WakeLockLogger {
    /**
     * Created eagerly when the class loads, so getInstance needs no locking and always returns
     * this object.
     */
    public static final WakeLockLogger INSTANCE = new WakeLockLogger();

    @NonNull
    @KeepAnnotation
    public static WakeLockLogger getInstance() {
        return INSTANCE;
    }

    /**
     * Parameters only match the callers' signatures; no value passed, not even null, has any
     * effect.
     */
    @KeepAnnotation
    public void logEvent(@NonNull Context context, @NonNull Intent intent, @NonNull String packageName, @NonNull String detail, @NonNull String wakeLockName, int flags, @NonNull String extra) {
    }

    @KeepAnnotation
    public void logServiceIntent(@NonNull Context context, @NonNull Intent intent) {
    }

    @KeepAnnotation
    public void logWakeLockAcquired(@NonNull Context context, @NonNull String wakeLockKey, @NonNull String wakeLockName, @NonNull String secondaryName, int type, @NonNull List<String> workSource, boolean flag, long timeout) {
    }

    @KeepAnnotation
    public void logWakeLockReleased(@NonNull Context context, @NonNull String wakeLockKey, int type, @NonNull String wakeLockName, @NonNull String secondaryName, @NonNull String packageName, int flags, @NonNull List<String> workSource) {
    }

    @KeepAnnotation
    public void logWakeLockTimed(@NonNull Context context, @NonNull String wakeLockKey, int type, @NonNull String wakeLockName, @NonNull String secondaryName, @NonNull String packageName, int flags, @NonNull List<String> workSource, long timeout) {
    }
}
