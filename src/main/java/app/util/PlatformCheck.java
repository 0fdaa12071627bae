package app.util;

import android.os.Build;

/** Checks of the platform version the code runs on. */
public final class PlatformCheck {

    private PlatformCheck() {
    }

    /** Work sources carry tags from API 18. */
    public static boolean supportsWorkSourceTag() {
        return Build.VERSION.SDK_INT >= 18;
    }

    public static boolean isPlatformSupported() {
        return Build.VERSION.SDK_INT >= 21;
    }

    public static boolean isAvailable() {
        return Build.VERSION.SDK_INT >= 26;
    }

    /** Work chains exist from API 28. */
    public static boolean supportsWorkChain() {
        return Build.VERSION.SDK_INT >= 28;
    }

    public static boolean isAtLeastQ() {
        return Build.VERSION.SDK_INT >= 29;
    }

    public static boolean isAtLeastS() {
        return Build.VERSION.SDK_INT >= 31;
    }
}
