package compat;

import android.app.Activity;

import androidx.core.app.ActivityCompat;

/** The code's name for AndroidX ActivityCompat (permission checks and requests). */
public class PermissionCompat extends ActivityCompat {
    protected PermissionCompat() {
    }

    public static boolean shouldShowRationale(Activity activity, String permission) {
        return shouldShowRequestPermissionRationale(activity, permission);
    }
}
