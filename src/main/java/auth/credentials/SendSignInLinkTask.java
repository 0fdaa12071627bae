/*
 * Builds the client task that sends to the stored email once its RecaptchaEnforcer parent supplies
 * a token, which may be empty. After logging which case applies, it calls zzz on the backend
 * returned by O0 with K0, the email, the settings, T(auth) and the token.
 */
package auth.credentials;

import android.text.TextUtils;

import app.auth.RecaptchaEnforcer;
import com.welvatix.DRUM_TUNER_DrumtunePRO_Drums_Percussion_Tuning.Logger;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.ActionCodeSettings;
import com.google.firebase.auth.FirebaseAuth;
import com.telnenor.security.jt0ocfjrn74h8urchg2ioa457k;
import annotation.Nullable;

// Logs whether a token was supplied, then forwards the request for the stored email and settings.
public final class SendSignInLinkTask extends RecaptchaEnforcer {

  public final FirebaseAuth auth;
  public final String email;
  public final ActionCodeSettings settings;

  public SendSignInLinkTask(FirebaseAuth auth, String email, ActionCodeSettings settings) {
    this.auth = auth;
    this.email = email;
    this.settings = settings;
  }

  @Override
  public final Task createClientTask(@Nullable String recaptchaToken) {
    // Null and empty tokens both take the second log branch.
    if (!TextUtils.isEmpty(recaptchaToken)) {
      Logger.log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}{z|~"), 
              jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}~s}\u007f")
                  + String.valueOf(this.email));
    } else {
      Logger.log(
          jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}{z|~"), jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}~s}y")
              + this.email
              + jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}~s}x"));
    }

    // The token is forwarded unchanged even when it is empty, and the same email and settings
    // fields feed both the log and the request.
    return FirebaseAuth.O0(auth)
        .zzz(
            FirebaseAuth.K0(auth),
            email,
            settings,
            FirebaseAuth.T(auth),
            recaptchaToken);
  }
}
