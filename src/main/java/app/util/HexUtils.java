/*
 * Converts between byte arrays and uppercase hexadecimal text, two digits per byte with the high
 * nibble first. Encoding indexes the shared HEX_DIGITS table and decoding uses Integer.parseInt.
 */
package app.util;

import com.telnenor.security.jt0ocfjrn74h8urchg2ioa457k;

import annotation.NonNull;
import common.ExposedApi;
import keep.KeepAnnotation;

/**
 * Utility class for Hex <-> String conversions.
 */
@KeepAnnotation
@ExposedApi
public class HexUtils {

  public static final char[] HEX_DIGITS =
      new char[] {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F'};

  @NonNull
  @KeepAnnotation
  public static String toHex(@NonNull byte[] bytes) {
    final char[] hexChars = new char[bytes.length * 2];
    for (int i=0, j = 0; i < bytes.length; i++) {
        // Masking removes sign extension. For example, byte 0xAB (-85) becomes 171, giving 'A'
        // (171>>>4 = 10) and 'B' (171&0x0F = 11).
        final int v = bytes[i] & 0xFF;
        hexChars[j++] = HEX_DIGITS[v >>> 4];
        hexChars[j++] = HEX_DIGITS[v & 0x0F];
    }
    return new String(hexChars);
  }

  @NonNull
  @KeepAnnotation
  public static String toHexString(@NonNull byte[] bytes) {
    return toHexStringTrimmed(bytes, false);
  }

  @NonNull
  @KeepAnnotation
  public static String toHexStringTrimmed(@NonNull byte[] bytes, boolean removeTrailingZeroByte) {
    final int length = bytes.length;
    final StringBuilder sb = new StringBuilder(2 * length);
    // The loop stops before the last byte only when trimming is requested and that byte is zero.
    // For example, {0x12, 0x00} gives "12" when trimmed and "1200" otherwise, and only one zero
    // byte is ever dropped.
    for (int i = 0; i < length && !(removeTrailingZeroByte && i == length -1 && ((bytes[i] & 0xFF) == 0)); i++) {
      sb.append(HEX_DIGITS[(bytes[i] & 0xf0) >>> 4]);
      sb.append(HEX_DIGITS[bytes[i] & 0x0f]);
    }
    return sb.toString();
  }

  @NonNull
  @KeepAnnotation
  public static byte[] fromHex(
    @NonNull String hex
  ) throws IllegalArgumentException {
    final int length = hex.length();
    // Odd lengths are rejected before parsing. Pairs are parsed in radix 16, so either letter case
    // works and "FF" casts to -1, while non-hex pairs throw NumberFormatException from parseInt.
    if (length % 2 != 0) {
      throw new IllegalArgumentException(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""));
    }
    final byte[] bytes = new byte[length / 2];
    for (int i = 0; i < length; i += 2) {
      bytes[i / 2] = (byte) Integer.parseInt(hex.substring(i, i + 2), 16);
    }
    return bytes;
  }

  public static final char[] EMPTY_CHARS = new char[] {};
}
