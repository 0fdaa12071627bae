/*
 * Last stage of RecaptchaEnforcer.verifyWithClient. It passes the incoming task through unchanged
 * unless it failed with an OAuthCredential whose provider id ends with a fixed suffix. In that
 * case it requests a token again with the flag set to true and applies the same continuation. The
 * fields hold what is needed to repeat that request.
 */
package app.auth;

import android.util.Log;

import com.welvatix.DRUM_TUNER_DrumtunePRO_Drums_Percussion_Tuning.Logger;
import com.google.android.gms.internal.firebase_auth_api.zzaap;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.recaptcha.RecaptchaAction;
import com.telnenor.security.jt0ocfjrn74h8urchg2ioa457k;

import app.selmeria.Preconditions2;
import auth.credentials.OAuthCredential;

public final class ServiceClient implements Continuation {

    public final String siteKey;

    public final RecaptchaTokenManager client;

    public final RecaptchaAction action;

    public final Continuation continuation;

    public ServiceClient(String siteKey, RecaptchaTokenManager client, RecaptchaAction action, Continuation continuation) {
        this.siteKey = siteKey;
        this.client = client;
        this.action = action;
        this.continuation = continuation;
    }

    @Override
    public final Object then(Task task) throws Exception {
        // By default the incoming task itself is returned, so successes and non-matching failures
        // reach the caller with their own result or exception.
        Task recaptchaTask = task;
        // if the request fails
        if (!task.isSuccessful()) {

            Exception exception = Preconditions2.checkNotNull(task.getException());

            // retries with a token when the error code matches
            int i = zzaap.zzb;
            if ((exception instanceof OAuthCredential) && ((OAuthCredential) exception).getProviderId().endsWith(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""))) {

                if (Log.isLoggable(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""), 4)) {
                    String value = String.valueOf(siteKey);
                    Logger.log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""), jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("").concat(value));
                }

                // The retry happens at most once: its result is not passed back through
                // ServiceClient, so a second matching failure is returned as is.
                recaptchaTask = client.getTokenWithRecaptcha(siteKey, true, action).continueWithTask(continuation);
            }
        }

        return recaptchaTask;
    }
}
