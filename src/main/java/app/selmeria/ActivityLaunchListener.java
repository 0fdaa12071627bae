/*
 * Turns a dialog button click into an activity launch. onClick runs the subclass's launch(), logs
 * an ActivityNotFoundException instead of rethrowing it, and dismisses the dialog in a finally
 * block, so the dialog closes whether the launch succeeds, fails or throws something else. The
 * three static factories wrap the nullable intent and the request code in a subclass tied to an
 * Activity, a LifecycleHost or a Fragment.
 */
package app.selmeria;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;

import androidx.fragment.app.Fragment;

import annotations.NonNull;
import annotations.Nullable;
import api.internal.LifecycleHost;
import com.welvatix.DRUM_TUNER_DrumtunePRO_Drums_Percussion_Tuning.Logger;
import com.telnenor.security.StringDecoder;

/**
 * Dialog click listener that starts an activity and always dismisses the dialog afterwards.
 */
public abstract class ActivityLaunchListener implements DialogInterface.OnClickListener {
    public abstract void launch();

    @Override
    public final void onClick(DialogInterface dialogInterface, int n) {
        try {
            launch();
        }
        catch (ActivityNotFoundException ex) {
            // The log message depends on whether the build fingerprint contains a marker string;
            // in both cases the exception is swallowed.
            final String msg = (Build.FINGERPRINT.contains(StringDecoder.decode("u|px"))) ?
                    StringDecoder.decode("}yvxy") :
                    StringDecoder.decode("}yvxz");
            Logger.log(StringDecoder.decode("}yvxx"), msg, ex);
        }
        finally {
            dialogInterface.dismiss();
        }
    }

    public static ActivityLaunchListener forActivity(Activity activity, @Nullable Intent intent, int requestCode) {
        return new ResolutionStarter(intent, activity, requestCode);
    }

    public static ActivityLaunchListener forHost(@NonNull LifecycleHost host, @Nullable Intent intent, int requestCode) {
        return new HandlerLaunchAction(intent, host, requestCode);
    }

    public static ActivityLaunchListener forFragment(@NonNull Fragment fragment, @Nullable Intent intent, int requestCode) {
        return new FragmentLaunchAction(intent, fragment, requestCode);
    }
}
