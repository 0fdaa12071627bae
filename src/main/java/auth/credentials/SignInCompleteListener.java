/*
 * Completion listener for a task whose result holds a reCAPTCHA token and an integrity token. On
 * success it reads both tokens from the TokenHolder result. On failure it either hands a
 * PlaceholderCredential exception to FirebaseAuth.j0 and stops, or logs the error and continues
 * with both tokens null. Every case that continues ends by calling h0 with the stored listener and
 * the two tokens.
 */
package auth.credentials;

import app.auth.TokenHolder;
import com.welvatix.DRUM_TUNER_DrumtunePRO_Drums_Percussion_Tuning.Logger;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseAuth;
import com.telnenor.security.StringDecoder;

public final class SignInCompleteListener implements OnCompleteListener {

    public final FirebaseAuth auth;
    public final com.google.firebase.auth.a_2 authListener;
    public final String providerId;

    @Override
    public final void onComplete(final Task task) {

        String recaptchaToken = null;
        String integrityToken = null;

        if (task.isSuccessful()) {
            // A successful result is cast to TokenHolder, so any other result type throws
            // ClassCastException here.
            recaptchaToken = ((TokenHolder) task.getResult()).getRecaptchaToken();
            integrityToken = ((TokenHolder) task.getResult()).getIntegrityToken();
        } else {
            final Exception e = task.getException();
            // This is the only path that returns without reaching h0.
            if (e instanceof PlaceholderCredential) {
                FirebaseAuth.j0((PlaceholderCredential) e, authListener, providerId);
                return;
            }
            // A failure with no exception uses a fixed fallback text, and String.valueOf turns a
            // null message into the text "null".
            final String detail = String.valueOf((task.getException() != null)
                ? task.getException().getMessage()
                : StringDecoder.decode("\u007fy"));
            final String msg = StringDecoder.decode("}~s~{").concat(detail);
            final String tag = StringDecoder.decode("}{z|~");
            Logger.log(tag, msg);
            Logger.log(tag, StringDecoder.decode("}~s~z"));
        }

        // Reached on success and on any failure that is not a PlaceholderCredential; in the
        // failure case both tokens are null.
        auth.h0(authListener, recaptchaToken, integrityToken);
    }

    public SignInCompleteListener(FirebaseAuth auth, com.google.firebase.auth.a_2 authListener, String providerId) {
        this.auth = auth;
        this.authListener = authListener;
        this.providerId = providerId;
    }
}
