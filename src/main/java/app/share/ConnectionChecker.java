/*
 * Decides whether the video player's service can be used: it finds the service's package, then
 * tests in turn whether it is installed, enabled and not outdated, and the first failing test
 * decides the result.
 */
package app.share;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import app.ipc.YouTubeServiceUtils;

/** Checks that the app which serves the video player is installed, enabled and recent enough. */
public final class ConnectionChecker {
    private ConnectionChecker() {
    }

    public static ConnectionResult2 getConnectionResult(Context context) {
        String servicePackage = YouTubeServiceUtils.findServicePackage(context);
        PackageInfo info;
        try {
            info = context.getPackageManager().getPackageInfo(servicePackage, 0);
        } catch (PackageManager.NameNotFoundException e) {
            return ConnectionResult2.SERVICE_MISSING;
        }
        // A null applicationInfo counts as enabled. A package that is both disabled and outdated
        // yields SERVICE_DISABLED, because this test runs first.
        if (info.applicationInfo != null && !info.applicationInfo.enabled) {
            return ConnectionResult2.SERVICE_DISABLED;
        }
        if (YouTubeServiceUtils.isResourceVersionOld(context, servicePackage)) {
            return ConnectionResult2.SERVICE_VERSION_UPDATE_REQUIRED;
        }
        return ConnectionResult2.SUCCESS;
    }
}
