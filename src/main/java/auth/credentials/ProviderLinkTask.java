/*
 * Builds the client Task that sends a provider id and token to zzd, taking a reCAPTCHA token from
 * RecaptchaEnforcer that may be empty. It logs the provider id in one of two forms depending on
 * the token, then registers a new AuthResultHandler so the result comes back to the same
 * FirebaseAuth.
 */
package auth.credentials;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import app.auth.RecaptchaEnforcer;
import com.welvatix.DRUM_TUNER_DrumtunePRO_Drums_Percussion_Tuning.Logger;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseAuth;
import com.telnenor.security.StringDecoder;

public final class ProviderLinkTask extends RecaptchaEnforcer {

    public final FirebaseAuth auth;
    public final String providerId;
    public final String token;

    @Override
    public final Task createClientTask(@Nullable final String recaptchaToken) {

        final String tag = StringDecoder.decode("}{z|~");
        // Only the log text depends on the token; zzd receives it either way, null included.
        if (TextUtils.isEmpty(recaptchaToken)) {
            Logger.log(tag, StringDecoder.decode("}~s~r") + providerId + StringDecoder.decode("}~s}x"));
        } else {
            Logger.log(tag, StringDecoder.decode("}~s\u007f{").concat(String.valueOf(providerId)));
        }

        // The token argument here is the stored provider token, distinct from the reCAPTCHA token
        // passed last.
        return FirebaseAuth.O0(auth).zzd(FirebaseAuth.K0(auth), providerId, token, FirebaseAuth.T(auth), recaptchaToken,
            new AuthResultHandler(auth));
    }

    public ProviderLinkTask(FirebaseAuth auth, String providerId, String token) {
        this.auth = auth;
        this.providerId = providerId;
        this.token = token;
    }
}
