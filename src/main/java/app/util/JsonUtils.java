/*
 * Compares org.json values structurally and converts between raw text and backslash-style escape
 * sequences. jsonEquals recurses through JSONObject and JSONArray and falls back to equals for
 * leaves. escape and unescape scan with a regex, rewrite each match through appendReplacement, and
 * return the input instance unchanged when nothing matches.
 */
package app.util;

import android.text.TextUtils;

import com.telnenor.security.jt0ocfjrn74h8urchg2ioa457k;

import annotation.NonNull;
import annotation.Nullable;
import app.selmeria.Preconditions2;
import keep.KeepAnnotation;

import java.util.Iterator;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Utility class for JSON operations.
 */
@KeepAnnotation
public final class JsonUtils {

  public static final Pattern ESCAPE_PATTERN = Pattern.compile(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""));
  public static final Pattern CONTROL_PATTERN = Pattern.compile("");

  @KeepAnnotation
  public static boolean jsonEquals(@Nullable Object a, @Nullable Object b) {
    if (a == null && b == null) {
      return true;
    }

    if (a == null || b == null) {
      return false;
    }

    if (a instanceof JSONObject && b instanceof JSONObject) {
      final JSONObject aObj = (JSONObject) a;
      final JSONObject bObj = (JSONObject) b;

      // The size check comes first. Then every key of a must be present in b with an equal value,
      // and with equal sizes that also rules out extra keys in b. Key order is ignored.
      if (aObj.length() != bObj.length()) {
        return false;
      }

      final Iterator<String> keys = aObj.keys();
      while (keys.hasNext()) {
        final String key = keys.next();
        if (!bObj.has(key)) {
          return false;
        }

        try {
          Preconditions2.checkNotNull(key);
          if (!jsonEquals(aObj.get(key), bObj.get(key))) {
            return false;
          }
        } catch (JSONException e) {
          return false;
        }
      }

      return true;
    }

    if (a instanceof JSONArray && b instanceof JSONArray) {
      final JSONArray aArray = (JSONArray) a;
      final JSONArray bArray = (JSONArray) b;

      if (aArray.length() != bArray.length()) {
        return false;
      }

      // Arrays compare position by position, so element order matters.
      for (int i = 0; i < aArray.length(); ++i) {
        try {
          if (!jsonEquals(aArray.get(i), bArray.get(i))) {
            return false;
          }
        } catch (JSONException e) {
          return false;
        }
      }

      return true;
    }

    // Leaves and mixed types use equals. For example, a JSONObject against a JSONArray, or Integer
    // 1 against Long 1, gives false.
    return a.equals(b);
  }

  @Nullable
  @KeepAnnotation
  public static String escape(@Nullable String str) {
    // Null and empty strings are returned as given.
    if (!TextUtils.isEmpty(str)) {
      final Matcher matcher = CONTROL_PATTERN.matcher(str);
      // The buffer is created on the first match, so input with no matches comes back as the same
      // instance.
      StringBuffer sb = null;
      while (matcher.find()) {
        if (sb == null) {
          sb = new StringBuffer();
        }
        // A match whose character has no case here gets no appendReplacement, so its text is
        // copied through unchanged by the next appendReplacement or by appendTail.
        switch (matcher.group().charAt(0)) {
          case '\r':
            // appendReplacement treats backslash and dollar in the replacement string specially,
            // so the replacement text must follow that syntax.
            matcher.appendReplacement(sb, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""));
            break;
          case '\n':
            matcher.appendReplacement(sb, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""));
            break;
          case '\f':
            matcher.appendReplacement(sb, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""));
            break;
          case '\t':
            matcher.appendReplacement(sb, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""));
            break;
          case '\b':
            matcher.appendReplacement(sb, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""));
            break;
          case '\\':
            matcher.appendReplacement(sb, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""));
            break;
          case '"':
            matcher.appendReplacement(sb, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""));
            break;
          case '/':
            matcher.appendReplacement(sb, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""));
            break;
        }
      }
      if (sb == null) {
        return str;
      }
      // Copies the text after the last match.
      matcher.appendTail(sb);
      str = sb.toString();
    }

    return str;
  }

  @KeepAnnotation
  @NonNull
  public static String unescape(@NonNull String str) {
    if (!TextUtils.isEmpty(str)) {
      // Unicode escapes are resolved before the pattern runs, so the matches below see the
      // already-converted text.
      str = UnicodeUnescaper.unescape(str);
      final Matcher matcher = ESCAPE_PATTERN.matcher(str);
      StringBuffer sb = null;
      while (matcher.find()) {
        if (sb == null) {
          sb = new StringBuffer();
        }
        // Dispatches on the second character of the match.
        switch (matcher.group().charAt(1)) {
          case 'r':
            matcher.appendReplacement(sb, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""));
            break;
          case 'n':
            matcher.appendReplacement(sb, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""));
            break;
          case 'f':
            matcher.appendReplacement(sb, "\f");
            break;
          case 't':
            matcher.appendReplacement(sb, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""));
            break;
          case '\\':
            matcher.appendReplacement(sb, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""));
            break;
          case '"':
            matcher.appendReplacement(sb, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""));
            break;
          case 'b':
            matcher.appendReplacement(sb, "");
            break;
          case '/':
            matcher.appendReplacement(sb, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""));
            break;
          default:
            // Any match whose second character has no case above throws instead of being left in
            // place.
            throw new IllegalStateException(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""));
        }
      }
      if (sb == null) {
        return str;
      }
      matcher.appendTail(sb);
      str = sb.toString();
    }

    return str;
  }
}
