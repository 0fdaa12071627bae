package app.util;

import android.text.TextUtils;

import com.telnenor.security.jt0ocfjrn74h8urchg2ioa457k;

import java.util.regex.Pattern;

/** Unescapes unicode escapes from a string. */
public final class UnicodeUnescaper {

  public static final Pattern unicodePattern =
      Pattern.compile("\\\\u[0-9a-fA-F]{4}");

  /**
   * Replaces unicode escapes that are not themselves escaped by a preceding backslash. Returns the
   * input unchanged if it is null, empty or has no such escape.
   */
  public static String unescape(String input) {
    if (TextUtils.isEmpty(input)) {
      return input;
    }

    var matcher = unicodePattern.matcher(input);

    StringBuilder sb = null;
    int prevStart = 0;

    while (matcher.find()) {
      if (sb == null) {
        sb = new StringBuilder();
      }

      var unicodeStart = matcher.start();

      // we found a unicode escape, but make sure it's not the case of a double backslash in front.
      // an even number of backslashes mean the pattern is not escaped.

      // check how many backslashes are there before the unicode pattern.
      int numOfBackslashes = 0;
      // reach the last backslash in the sequence of backslashes.
      while ((unicodeStart - numOfBackslashes - 1 >= 0)
              && input.charAt(unicodeStart - numOfBackslashes - 1) == '\\') {
        ++numOfBackslashes;
      }

      if ((numOfBackslashes % 2) == 0) {
        // substring(2) leaves four hex digits, at most 0xFFFF, so the code point always fits.
        int codePoint = Integer.parseInt(matcher.group().substring(2), 16);
        sb.append(input, prevStart, matcher.start());
        // A decoded backslash is written as a fixed replacement string rather than a single
        // backslash.
        if (codePoint == '\\') {
          sb.append(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}\u007f"));
        } else {
          sb.appendCodePoint(codePoint);
        }
        // prevStart is not advanced past skipped escapes, so they are copied verbatim with the
        // next segment.
        prevStart = matcher.end();
      }
    }

    if (sb == null) {
      // no unicode escape was found.
      return input;
    } else {
      // No region is set, so regionEnd is the input length and the tail after the last decoded
      // escape is kept.
      if (prevStart < matcher.regionEnd()) {
        sb.append(input, prevStart, matcher.regionEnd());
      }
      return sb.toString();
    }
  }
}
