package account.picker;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import annotation.Nullable;

/**
 * Tells whether the services package is installed in a usable version, and which intent lets the
 * user fix it when it is not.
 */
public class ApiAvailability {

    /** The services package the bundled clients bind to. */
    public static final String SERVICES_PACKAGE = "com.google.android.gms";

    private static final ApiAvailability INSTANCE = new ApiAvailability();

    public static ApiAvailability getInstance() {
        return INSTANCE;
    }

    /** Throws unless the services package is installed, enabled and at least minVersion. */
    public void verifyAvailable(Context context, int minVersion) throws AdIdTimeoutException, AdIdException {
        PackageUtils.ensureAvailable(context, minVersion);
    }

    /**
     * For an error the user can fix (services missing, 1; outdated, 2), the store page of the
     * services package; for a disabled package (3), its settings page; otherwise null.
     */
    @Nullable
    public Intent getResolutionIntent(Context context, int errorCode, @Nullable String trackingSource) {
        switch (errorCode) {
            case 1:
            case 2:
                return new Intent(Intent.ACTION_VIEW,
                        Uri.parse("market://details?id=" + SERVICES_PACKAGE)).setPackage("com.android.vending")
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            case 3:
                return new Intent("android.settings.APPLICATION_DETAILS_SETTINGS",
                        Uri.fromParts("package", SERVICES_PACKAGE, null));
            default:
                return null;
        }
    }
}
