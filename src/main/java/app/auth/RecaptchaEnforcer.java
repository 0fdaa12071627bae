/*
 * Runs a request that may need a reCAPTCHA token; subclasses build the request in
 * createClientTask. execute uses the token manager from auth.N() when it is ready. Otherwise it
 * tries without a token first and retries through verifyWithClient after a failure with a matching
 * suffix. verifyWithClient chains three stages: a token request with the flag false, the given
 * continuation, then ServiceClient, which may repeat the request once with the flag true.
 */
package app.auth;

import android.util.Log;

import com.welvatix.DRUM_TUNER_DrumtunePRO_Drums_Percussion_Tuning.Logger;
import com.google.android.gms.internal.firebase_auth_api.zzaap;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.recaptcha.RecaptchaAction;
import com.google.firebase.auth.FirebaseAuth;
import com.telnenor.security.jt0ocfjrn74h8urchg2ioa457k;

import app.selmeria.Preconditions2;
import app.hints.Nullable;
import auth.credentials.OAuthCredential;

public abstract class RecaptchaEnforcer {

    /**
     * execute calls this with null for the first, tokenless attempt.
     */
    public abstract Task createClientTask(@Nullable String siteKey);

    public final Task execute(FirebaseAuth auth, @Nullable String siteKey,
                               RecaptchaAction action) {

        // One continuation is built per call and shared by the direct path and the retry path.
        TokenSignInContinuation continuation = new TokenSignInContinuation(this);

        RecaptchaTokenManager client = auth.N();

        // Uses the existing token manager when it is ready
        if (client != null && client.isRecaptchaReady()) {
            return verifyWithClient(client, action, siteKey, continuation);
        }

        // Otherwise runs the task without a token; on a failure whose error code
        // matches, retries through the token manager, other failures are logged
        // and returned
        return createClientTask(null).continueWithTask(task -> {
            if (task.isSuccessful()) {
                return Tasks.forResult(task.getResult());
            }

            Exception exception = Preconditions2.checkNotNull(task.getException());

            int i = zzaap.zzb;
            // Only an exception that is an OAuthCredential whose provider id ends with a fixed
            // suffix causes a retry. Any other failure is logged with the action and its message,
            // then returned as a failed task.
            if ((exception instanceof OAuthCredential) && ((OAuthCredential) exception).getProviderId().endsWith(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""))) {
                if (Log.isLoggable(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""), 4)) {
                    String value = String.valueOf(action);
                    Logger.log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""), jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("").concat(value));
                }
                // If auth.N() is null, a new RecaptchaTokenManager built from auth.l() and auth is
                // passed to auth.b0. The retry then reads auth.N() again instead of reusing the
                // local client, which may be null or not ready.
                if (auth.N() == null) {
                    auth.b0(new RecaptchaTokenManager(auth.l(), auth));
                }
                return verifyWithClient(auth.N(), action, siteKey, continuation);
            }

            String str = String.valueOf(action);
            String message = exception.getMessage();
            Logger.log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""), jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("") + str + jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("") + message);
            return Tasks.forException(exception);
        });
    }


    /**
     * The order matters: the continuation sees the first token result, and ServiceClient sees the
     * continuation's result. That lets ServiceClient repeat the request when the continuation
     * fails with a matching suffix.
     */
    public static Task verifyWithClient(RecaptchaTokenManager client, RecaptchaAction action, @Nullable String siteKey, Continuation continuation) {
        return client.getTokenWithRecaptcha(siteKey, false, action)
                .continueWithTask(continuation)
                .continueWithTask(new ServiceClient(siteKey, client, action, continuation));
    }
}
