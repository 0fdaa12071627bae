package account.picker;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import annotation.Nullable;

/**
 * Looks at the services package installed on the device: whether it is usable, and its contexts.
 */
public final class PackageUtils {
    private PackageUtils() {
    }

    /**
     * Throws AdIdTimeoutException when the services package is missing (1), older than minVersion
     * (2) or disabled (3): the user can fix these through the intent it carries.
     */
    public static void ensureAvailable(Context context, int minVersion) throws AdIdTimeoutException, AdIdException {
        int status;
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(ApiAvailability.SERVICES_PACKAGE, 0);
            if (info.applicationInfo != null && !info.applicationInfo.enabled) {
                status = 3;
            } else if (info.getLongVersionCode() < minVersion) {
                status = 2;
            } else {
                return;
            }
        } catch (PackageManager.NameNotFoundException e) {
            status = 1;
        }
        throw new AdIdTimeoutException(status, "Google Play services not available: " + status,
                ApiAvailability.getInstance().getResolutionIntent(context, status, "e"));
    }

    /** The services package's own context (its resources), or null when it is not installed. */
    @Nullable
    public static Context getPackageContext(Context context) {
        try {
            return context.createPackageContext(ApiAvailability.SERVICES_PACKAGE, 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    /** The services package's context with its code, or null when it is not installed. */
    @Nullable
    public static Context getRemoteContext(Context context) {
        try {
            return context.createPackageContext(ApiAvailability.SERVICES_PACKAGE,
                    Context.CONTEXT_INCLUDE_CODE | Context.CONTEXT_IGNORE_SECURITY);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    /** True when the given uid runs the given package. */
    public static boolean uidHasPackage(Context context, int uid, String packageName) {
        String[] packages = context.getPackageManager().getPackagesForUid(uid);
        if (packages != null) {
            for (String name : packages) {
                if (name.equals(packageName)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Debug signing certificates are honoured only in a debuggable build of the app. */
    public static boolean allowsDebugCertificates(Context context) {
        return (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }
}
