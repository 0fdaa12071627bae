/*
 * Wraps one email-plus-ActionCodeSettings request as a RecaptchaEnforcer that is handed a
 * reCAPTCHA token, which may be empty. createClientTask logs which case applies, then calls zzy on
 * the object from FirebaseAuth.O0 with the stored email and settings plus the token, and returns
 * that Task.
 */
package auth.credentials;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import app.auth.RecaptchaEnforcer;
import com.welvatix.DRUM_TUNER_DrumtunePRO_Drums_Percussion_Tuning.Logger;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.ActionCodeSettings;
import com.google.firebase.auth.FirebaseAuth;
import com.telnenor.security.StringDecoder;

public final class ActionCodeSettingsTask extends RecaptchaEnforcer {

    public final FirebaseAuth auth;
    public final String email;
    public final ActionCodeSettings settings;

    @Override
    public final Task createClientTask(@Nullable final String recaptchaToken) {

        final String tag = StringDecoder.decode("}{z|~");
        // Only the log text depends on the token: an empty or null token embeds the email between
        // two decoded fragments, while a present token has the email appended. zzy receives the
        // token either way, null included.
        if (TextUtils.isEmpty(recaptchaToken)) {
            Logger.log(tag, StringDecoder.decode("}~s~\u007f") + email + StringDecoder.decode("}~s}x"));
        } else {
            Logger.log(tag, StringDecoder.decode("}~s~~").concat(String.valueOf(email)));
        }

        return FirebaseAuth.O0(auth).zzy(FirebaseAuth.K0(auth), email, settings,
            FirebaseAuth.T(auth), recaptchaToken);
    }

    public ActionCodeSettingsTask(FirebaseAuth auth, String email, ActionCodeSettings settings) {
        this.auth = auth;
        this.email = email;
        this.settings = settings;
    }
}
