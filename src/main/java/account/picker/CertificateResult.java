/*
 * Holds the outcome of a certificate check: success, or failure with a message and an optional
 * cause. The two factories set these fields consistently, and throwIfNotSuccess turns a failure
 * into a SecurityException.
 */
package account.picker;

import annotation.NonNull;
import markers.DrumDatabase;
import nullness.Nullable;

import com.telnenor.security.jt0ocfjrn74h8urchg2ioa457k;

/**
 * Outcome of a certificate check for a package.
 */
@DrumDatabase
public class CertificateResult {

  public final String packageName;
  public final boolean success;
  @Nullable public final String errorMessage;
  @Nullable public final Throwable throwable;

  public final void throwIfNotSuccess() {
    if(!this.success) {
      // String.valueOf turns a null message into the text "null", so building the message never
      // fails.
      String errorMsg = String.valueOf(this.errorMessage);
      Throwable throwable = this.throwable;
      String finalMsg = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~ssu") + errorMsg;
      // The cause is chained only when one was given; otherwise only the message is thrown.
      if(throwable != null) {
        throw new SecurityException(finalMsg, throwable);
      }

      throw new SecurityException(finalMsg);
    }
  }

  public CertificateResult(String packageName, int signatureCount, boolean success, @Nullable String errorMessage, @Nullable Throwable throwable) {
      this.packageName = packageName;
      this.success = success;
      this.errorMessage = errorMessage;
      this.throwable = throwable;
  }

  @NonNull
  public static CertificateResult createFailure(@NonNull String packageName, @NonNull String message, @Nullable Throwable throwable) {
    // Failures always pass a count of 1.
    return new CertificateResult(packageName, 1, false, message, throwable);
  }

  @NonNull
  public static CertificateResult createSuccess(@NonNull String packageName, int signatureCount) {
    return new CertificateResult(packageName, signatureCount, true, null, null);
  }

  /**
   * Gives the same value as the success field.
   */
  public final boolean isSuccess() {
    return this.success;
  }
}
