// The services-availability check under the name the bundled code and SplashActivity use
// (account.picker.ErrorHelper): the served play-services-base GoogleApiAvailability, plus the
// names its callers use for the same calls. Without the services APK it answers SERVICE_MISSING,
// as on a device that lacks it.
package account.picker;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.google.android.gms.common.GoogleApiAvailability;

public class ErrorHelper extends GoogleApiAvailability {
    private static final ErrorHelper instance = new ErrorHelper();

    public static ErrorHelper getInstance() {
        return instance;
    }

    public int checkAvailability(Context context) {
        return isGooglePlayServicesAvailable(context);
    }

    public int checkAvailability(Context context, int minApkVersion) {
        return isGooglePlayServicesAvailable(context, minApkVersion);
    }

    public PendingIntent getErrorResolution(Context context, int errorCode, String tag) {
        return getErrorResolutionPendingIntent(context, errorCode, 0);
    }

    public Intent getResolutionIntent(Context context, int errorCode, String tag) {
        return getErrorResolutionIntent(context, errorCode, tag);
    }
}
