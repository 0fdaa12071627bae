/*
 * Renders a byte range as a multi-line hex listing, sixteen bytes per line. Each line starts with
 * an offset prefix, has an extra separator after its eighth byte and, when ascii is set, ends with
 * a padded column of printable characters. An invalid range yields null rather than an exception.
 */
package app.util;

import com.google.errorprone.annotations.ResultIgnorabilityUnspecified;
import com.telnenor.security.jt0ocfjrn74h8urchg2ioa457k;

import annotation.NonNull;
import annotation.Nullable;
import keep.KeepAnnotation;

@KeepAnnotation
public final class HexDump {

  @ResultIgnorabilityUnspecified
  @KeepAnnotation
  @Nullable
  public static String dump(@NonNull byte[] data, int offset, int length, boolean ascii) {
    // Example: data.length 10, offset 4 and length 7 give 11 > 10, so the result is null.
    if (data == null || data.length == 0 || offset < 0 || length <= 0
        || offset + length > data.length) {
      return null;
    }

    // Capacity estimate: the per-line width times the line count, rounded up. Length 20 gives 2
    // lines, so 150 chars with ascii or 114 without.
    final int size = (ascii ? 75 : 57) // header+hex+\n
        * ((length + 15) / 16); // 16 bytes/line
    final StringBuilder sb = new StringBuilder(size);

    // The main dump loop
    boolean addAt = true;
    int newlineOffset = offset;
    int remaining = length;
    int col = 0;
    while (remaining > 0) {
      if (col == 0) {
        // Insert the offset prefix
        if (addAt) {
          // The prefix format is chosen by the total length, while the value printed is the
          // current offset, which advances with every byte.
          if (length < 0x10000L) {
            sb.append(String.format(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""), offset));
          } else {
            sb.append(String.format(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""), offset));
          }
        }
      } else if (col == 8) {
        sb.append(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""));
      }
      sb.append(String.format(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("xx"),
          (int) (data[offset] & 0x000000FF)));
      offset++;
      remaining--;
      col++;
      if (ascii && (col == 16 || remaining == 0)) {
        // Write the ASCII dump
        final int w = 16 - col;
        if (w > 0) {
          for (int i = 0; i < w; i++) {
            sb.append(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""));
          }
        }
        final String separator = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("");
        if (w >= 8) {
          sb.append(separator);
        }
        sb.append(separator);
        for (int i = 0; i < col; i++) {
          // newlineOffset marks where this line began, so the loop rereads the line's bytes.
          // Anything outside 0x20–0x7e, including negative bytes, which cast to large chars,
          // prints as '.'.
          char c = (char) data[newlineOffset + i];
          if (c < 0x20 || c > 0x7e) {
            c = '.';
          }
          sb.append(c);
        }
      }
      if (col == 16 || remaining == 0) {
        sb.append('\n');
        col = 0;
        addAt = true;
        // Records the next line's first byte for the ASCII column.
        newlineOffset = offset;
      } else {
        addAt = false;
      }
    }
    return sb.toString();
  }
}
