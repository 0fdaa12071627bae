/*
 * Wrappers over android.util.Base64 that return null for a null argument and otherwise decode or
 * encode with a fixed flag value. Flag 0 is DEFAULT, 10 is URL_SAFE plus NO_WRAP, and 11 adds
 * NO_PADDING to that.
 */
package app.util;

import android.util.Base64;

import com.google.errorprone.annotations.ResultIgnorabilityUnspecified;

import nullness.NonNull;

import keep.KeepAnnotation;

@KeepAnnotation
public final class Base64Utils {
    @NonNull
    @KeepAnnotation


    public static byte[] decode(@NonNull String str) {
        if (str == null) {
            return null;
        }
        // android.util.Base64.decode throws IllegalArgumentException on malformed input, such as
        // bad padding, and that exception reaches the caller.
        return Base64.decode(str, 0);
    }


    @NonNull
    @KeepAnnotation


    public static byte[] decodeUrlSafe(@NonNull String str) {
        if (str == null) {
            return null;
        }
        return Base64.decode(str, 10);
    }


    @ResultIgnorabilityUnspecified
    @NonNull
    @KeepAnnotation


    public static byte[] decodeUrlSafeNoPadding(@NonNull String str) {
        if (str == null) {
            return null;
        }
        return Base64.decode(str, 11);
    }


    @NonNull
    @KeepAnnotation


    public static String encode(@NonNull byte[] bytes) {
        if (bytes == null) {
            return null;
        }
        // DEFAULT encoding breaks long output into lines, which the URL-safe variants below
        // suppress through NO_WRAP.
        return Base64.encodeToString(bytes, 0);
    }


    @NonNull
    @KeepAnnotation


    public static String encodeUrlSafe(@NonNull byte[] bytes) {
        if (bytes == null) {
            return null;
        }
        return Base64.encodeToString(bytes, 10);
    }


    @NonNull
    @KeepAnnotation


    public static String encodeUrlSafeNoPadding(@NonNull byte[] bytes) {
        if (bytes == null) {
            return null;
        }
        return Base64.encodeToString(bytes, 11);
    }
}
