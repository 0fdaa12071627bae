/*
 * Null-tolerant string checks, plus a regex compiled once at class load from a decoded pattern
 * string.
 */
package app.util;

import android.text.TextUtils;

import com.telnenor.security.StringDecoder;

import nullness.Nullable;

import keep.KeepAnnotation;

import contracts.Contract;

import java.util.regex.Pattern;

@KeepAnnotation
public class TextChecks {
    public static final Pattern pattern = Pattern.compile(StringDecoder.decode("}~"));

    @Nullable
    @KeepAnnotation

    public static String nullIfEmpty(@Nullable String str) {
        // TextUtils.isEmpty is true for null and for length zero, so both give null, while
        // whitespace-only text is returned unchanged.
        return TextUtils.isEmpty(str) ? null : str;
    }

    @Contract(expression = "#1", result = false)
    @KeepAnnotation

    public static boolean isBlank(@Nullable String str) {
        // trim drops characters up to U+0020 at both ends, so null, empty and whitespace-only
        // strings all count as blank.
        return str == null || str.trim().isEmpty();
    }
}
