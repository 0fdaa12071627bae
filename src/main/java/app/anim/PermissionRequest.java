/*
 * Pairs a permission request with its request code and callback: request() asks through
 * PermissionCompat, and the matching result later passed to handleResult calls onGranted or
 * onDenied.
 */
package app.anim;

import android.app.Activity;
import android.content.pm.PackageManager;

import compat.PermissionCompat;

public class PermissionRequest {

    public Activity activity;
    public int requestCode;
    public String[] permissions;
    public Callback2 callback;

    public PermissionRequest(Activity activity, int requestCode, String[] permissions, Callback2 callback) {
        this.activity = activity;
        this.requestCode = requestCode;
        this.permissions = permissions;
        this.callback = callback;
    }

    /**
     * Results with another request code are ignored, an empty grantResults counts as denied, and
     * only the first result is read.
     */
    public void handleResult(int requestCode, String[] permissions, int[] grantResults) {
        if (this.requestCode == requestCode) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED)
                callback.onGranted();
            else
                callback.onDenied();
        }
    }

    /**
     * Returns this so construction and request can be chained.
     */
    public PermissionRequest request() {
        PermissionCompat.requestPermissions(activity, permissions, requestCode);
        return this;
    }

    public interface Callback2 {
        void onDenied();

        void onGranted();
    }

}
