/*
 * Builds the client task for a phone-number request once its RecaptchaEnforcer parent hands over a
 * token, which may be empty. It logs which case applies, then picks one of two backend calls from
 * useCurrentUser. zzt receives the stored user, and its result goes to a ReloadCallback; zzE
 * receives no user, and its result goes to an AuthResultHandler. Both calls pass the phone number,
 * verification id, code and token, and both handlers are bound to the same FirebaseAuth.
 */
package auth.credentials;

import android.text.TextUtils;

import app.auth.RecaptchaEnforcer;
import app.selmeria.Preconditions2;
import com.welvatix.DRUM_TUNER_DrumtunePRO_Drums_Percussion_Tuning.Logger;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.telnenor.security.jt0ocfjrn74h8urchg2ioa457k;
import annotation.Nullable;

// Logs whether a token was supplied, then sends the request either for the given user or without one.
public final class EnrollMultiFactorTask extends RecaptchaEnforcer {

  public final FirebaseAuth auth;
  public final String phoneNumber;
  /**
   * Chooses in createClientTask between the user-bound call and the call without a user.
   */
  public final boolean useCurrentUser;
  public final FirebaseUser user;
  public final String verificationId;
  public final String code;

  public EnrollMultiFactorTask(
      FirebaseAuth auth,
      String phoneNumber,
      boolean useCurrentUser,
      FirebaseUser user,
      String verificationId,
      String code) {
    this.auth = auth;
    this.phoneNumber = phoneNumber;
    this.useCurrentUser = useCurrentUser;
    this.user = user;
    this.verificationId = verificationId;
    this.code = code;
  }

  @Override
  public final Task createClientTask(@Nullable String recaptchaToken) {
    // TextUtils.isEmpty treats null and "" alike, so both take the second log branch.
    if (!TextUtils.isEmpty(recaptchaToken)) {
      Logger.log(
          jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}{z|~"), jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}~s~x") + String.valueOf(this.phoneNumber));
    } else {
      Logger.log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}{z|~"), 
              jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}~s~y")
                  + this.phoneNumber
                  + jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}~s}x"));
    }
    // On this branch user is passed through Preconditions2.checkNotNull; on the other branch the
    // user field is never read.
    if (useCurrentUser) {
      return FirebaseAuth.O0(auth)
          .zzt(
              FirebaseAuth.K0(auth),
              Preconditions2.checkNotNull(user),
              phoneNumber,
              verificationId,
              code,
              recaptchaToken,
              new ReloadCallback(auth));
    } else {
      // The token is forwarded as received, so here it may be null or empty.
      return FirebaseAuth.O0(auth)
          .zzE(
              FirebaseAuth.K0(auth),
              phoneNumber,
              verificationId,
              code,
              recaptchaToken,
              new AuthResultHandler(auth));
    }
  }
}
