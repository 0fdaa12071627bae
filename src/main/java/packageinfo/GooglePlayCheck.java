package packageinfo;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * Whether the Google Play Store app is installed on the device.
 */
public final class GooglePlayCheck {
    private GooglePlayCheck() {
    }

    public static boolean check(Context context) {
        try {
            context.getPackageManager().getPackageInfo("com.android.vending", 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
