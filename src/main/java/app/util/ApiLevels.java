package app.util;

import android.os.Build;

/** API-level checks DeviceTypes makes before it asks for a system feature. */
public final class ApiLevels {

    private ApiLevels() {
    }

    public static boolean isAtLeastApi20() {
        return Build.VERSION.SDK_INT >= 20;
    }

    public static boolean isAtLeastApi21() {
        return Build.VERSION.SDK_INT >= 21;
    }

    /** Watch features are reported from API 20. */
    public static boolean isWearApiLevel() {
        return Build.VERSION.SDK_INT >= 20;
    }

    public static boolean isModernTvApiLevel() {
        return Build.VERSION.SDK_INT >= 24;
    }

    /** Automotive features are reported from API 26. */
    public static boolean isAutomotiveApiLevel() {
        return Build.VERSION.SDK_INT >= 26;
    }
}
