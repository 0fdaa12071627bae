package app.compat;

import android.util.Base64;

import com.telnenor.security.jt0ocfjrn74h8urchg2ioa457k;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Signature hashing class, used to fingerprint APK signatures so they can be compared with
 * known values.
 */
public final class SignatureHasher {

  /**
   * Digests the given signature and encodes the digest as URL-safe Base64 without padding
   * or line breaks.
   */
  public static String digestToBase64(byte[] signature) {
    // If the algorithm is unavailable, a fixed string is returned instead of throwing.
    MessageDigest messageDigest;
    try {
      messageDigest =
          MessageDigest.getInstance(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(
              "\u007fyz"));
    } catch (NoSuchAlgorithmException e) {
      // The digest algorithm is unavailable.
      return jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("\u007fy");
    }
    messageDigest.update(signature);
    byte[] signatureBytes = messageDigest.digest();
    // URL_SAFE uses - and _ in place of + and /, and NO_PADDING drops the trailing =. For example,
    // a 32-byte digest becomes 43 characters.
    return Base64.encodeToString(signatureBytes,
        Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
  }
}
