/*
 * Builds the client Task for an EmailAuthCredential action on a given user, taking a reCAPTCHA
 * token from RecaptchaEnforcer that may be empty. When linking is true, it passes the user and
 * credential to zzq. Otherwise it reads the email and link out of the credential and calls zzs
 * with them. Both paths log according to whether a token is present and report back through a new
 * ReloadCallback bound to the same FirebaseAuth.
 */
package auth.credentials;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import app.auth.RecaptchaEnforcer;
import com.welvatix.DRUM_TUNER_DrumtunePRO_Drums_Percussion_Tuning.Logger;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.EmailAuthCredential;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.telnenor.security.StringDecoder;

public final class EmailLinkTask extends RecaptchaEnforcer {

    public final EmailAuthCredential credential;
    public final FirebaseAuth auth;
    public final FirebaseUser user;
    public final boolean linking;

    @Override
    public final Task createClientTask(@Nullable final String recaptchaToken) {

        final String tag = StringDecoder.decode("}{z|~");
        if (linking) {
            if (TextUtils.isEmpty(recaptchaToken)) {
                Logger.log(tag, StringDecoder.decode("}~s}~"));
            } else {
                Logger.log(tag, StringDecoder.decode("}~s}}"));
            }
            // The linking path returns here, so the credential's email and link are never read in
            // that case.
            return FirebaseAuth.O0(auth).zzq(FirebaseAuth.K0(auth), user, credential, recaptchaToken,
                new ReloadCallback(auth));
        }

        // These two values become the email and link arguments of zzs below.
        String email = credential.o3();
        String link = credential.zze();

        if (TextUtils.isEmpty(recaptchaToken)) {
            Logger.log(tag, StringDecoder.decode("}~s}|") + email + StringDecoder.decode("}~s}x"));
        } else {
            Logger.log(tag, StringDecoder.decode("}~s}s").concat(String.valueOf(email)));
        }

        // checkNotEmpty throws IllegalArgumentException for an empty link before any call goes
        // out, and user is dereferenced for o3, so a null user throws NullPointerException on this
        // path.
        return FirebaseAuth.O0(auth).zzs(FirebaseAuth.K0(auth), user, email, Preconditions.checkNotEmpty(link), user.o3(), recaptchaToken,
            new ReloadCallback(auth));
    }

    public EmailLinkTask(FirebaseAuth auth, boolean linking, FirebaseUser user, EmailAuthCredential credential) {
        this.credential = credential;
        this.auth = auth;
        this.linking = linking;
        this.user = user;
    }
}
