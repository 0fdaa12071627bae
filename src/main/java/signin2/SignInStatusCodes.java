/*
 * Extends StatusCodes with three sign-in codes, 12500 to 12502, each mapped to its own string from
 * the helper; every other code falls through to the parent's lookup.
 */
package signin2;

import com.telnenor.security.jt0ocfjrn74h8urchg2ioa457k;

import annotation.NonNull;

import app.result.StatusCodes;

public final class SignInStatusCodes extends StatusCodes {

  public static final int SIGN_IN_CODE_ONE = 12500;
  public static final int SIGN_IN_CODE_TWO = 12501;
  public static final int SIGN_IN_CODE_THREE = 12502;

  @NonNull
  public static String getStatusCodeString(int statusCode) {
    // Case labels repeat the constant values as literals, so changing a constant means changing
    // its case too.
    switch(statusCode) {
      case 12500:
        return jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~}r}}");
      case 12501:
        return jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~}r}~");
      case 12502:
        return jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~}r}\u007f");
      default:
        return StatusCodes.getStatusCodeString(statusCode);
    }
  }
}
