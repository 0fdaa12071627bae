/*
 * Declares three lifecycle hooks for subclasses, each given a non-null Activity when it is
 * started, paused or stopped.
 */
package auth.credentials;

import android.app.Activity;

import androidx.annotation.NonNull;

public abstract class ActivityCallbacks {

    public abstract void onActivityStarted(@NonNull Activity virtualActivity);

    public abstract void onActivityPaused(@NonNull Activity virtualActivity);

    public abstract void onActivityStopped(@NonNull Activity virtualActivity);
}
