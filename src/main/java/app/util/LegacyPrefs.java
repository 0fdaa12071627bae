/*
 * Holds one deprecated method that ignores its arguments and always throws IllegalStateException
 * with a decoded message.
 */
package app.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.telnenor.security.StringDecoder;

import nullness.NonNull;

import keep.KeepAnnotation;

@KeepAnnotation
public class LegacyPrefs {
    @Deprecated
    @KeepAnnotation

    public static void legacyWrite(@NonNull Context ctx, @NonNull SharedPreferences.Editor pref, @NonNull String str) {

        throw new IllegalStateException(StringDecoder.decode("}s"));


    }
}
