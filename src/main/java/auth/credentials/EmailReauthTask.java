/*
 * Builds the client Task for an EmailAuthCredential, taking a reCAPTCHA token that may be empty.
 * It logs one of two messages depending on the token. When linking is true, it sends the user and
 * credential to zzr with a ReloadCallback. Otherwise it sends only the credential to zzF with an
 * AuthResultHandler, so the user field goes unused on that path.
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

public final class EmailReauthTask extends RecaptchaEnforcer {

    public final EmailAuthCredential credential;
    public final FirebaseAuth auth;
    public final FirebaseUser user;
    public final boolean linking;

    @Override
    public final Task createClientTask(@Nullable final String recaptchaToken) {

        final String tag = StringDecoder.decode("}{z|~");
        if (TextUtils.isEmpty(recaptchaToken)) {
            Logger.log(tag, StringDecoder.decode("}~s\u007fz"));
        } else {
            Logger.log(tag, StringDecoder.decode("}~s\u007fy"));
        }

        // A null user is rejected with NullPointerException only in this linking case; the zzF
        // path accepts a null user.
        if (linking) {
            return FirebaseAuth.O0(auth).zzr(FirebaseAuth.K0(auth), Preconditions.checkNotNull(user), credential, recaptchaToken,
                new ReloadCallback(auth));
        }
        return FirebaseAuth.O0(auth).zzF(FirebaseAuth.K0(auth), credential, recaptchaToken,
            new AuthResultHandler(auth));
    }

    public EmailReauthTask(FirebaseAuth auth, boolean linking, FirebaseUser user, EmailAuthCredential credential) {
        this.auth = auth;
        this.linking = linking;
        this.user = user;
        this.credential = credential;
    }
}
