/*
 * Turns the result of a request for a zzadq into a task that yields a RecaptchaTasksClient. A
 * failed request becomes a RecaptchaException carrying the original message. A result that does
 * not yield a key, checked by zzac.zzd, then by the four-part split, then by emptiness, fails with
 * an error. Otherwise the state is stored on the token manager, a tasks client is requested for
 * the key from the application context, and that task is cached under siteKey.
 */
package app.auth;

import android.app.Application;
import android.text.TextUtils;
import android.util.Log;

import com.welvatix.DRUM_TUNER_DrumtunePRO_Drums_Percussion_Tuning.Logger;
import com.google.android.gms.internal.firebase_auth_api.zzab;
import com.google.android.gms.internal.firebase_auth_api.zzac;
import com.google.android.gms.internal.firebase_auth_api.zzadq;
import com.google.android.gms.internal.firebase_auth_api.zzj;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.recaptcha.Recaptcha;
import com.google.android.recaptcha.RecaptchaTasksClient;
import com.telnenor.security.jt0ocfjrn74h8urchg2ioa457k;

import app.selmeria.Preconditions2;

import java.util.List;

public final class RecaptchaSiteKeyContinuation implements Continuation {

    public final RecaptchaTokenManager client;

    public final String siteKey;

    public RecaptchaSiteKeyContinuation(RecaptchaTokenManager client, String siteKey) {
        this.client = client;
        this.siteKey = siteKey;
    }

    @Override
    public final Object then(Task task) throws Exception {

        Task<RecaptchaTasksClient> resultTask;

        // If the site key call response is not successful.
        if (!task.isSuccessful()) {
            // The message must be non-null. The original exception is replaced by
            // RecaptchaException so ExecuteActionContinuation can recognise the failure.
            String message = Preconditions2.checkNotNull(Preconditions2.checkNotNull(task.getException()).getMessage());
            resultTask = Tasks.forException(new RecaptchaException(message));
        } else {

            zzadq recaptchaEnforcementState = (zzadq) task.getResult();

            String name = recaptchaEnforcementState.zzb();
            String key = null;

            if (zzac.zzd(name)) {
                String str3 = String.valueOf(siteKey);
                String concat2 = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("").concat(str3);
                resultTask = Tasks.forException(new RecaptchaException(concat2));
            } else {

                // The key is the fourth part of the slash separated name
                List<String> split = zzab.zzb(zzj.zzb('/')).zzd(name);
                if (!(split.size() != 4)) {
                    key = (String) split.get(3);
                }

                if (TextUtils.isEmpty(key)) {
                    String concat3 = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("").concat(String.valueOf(name));
                    // This failure is a plain Exception, not RecaptchaException, so
                    // ExecuteActionContinuation passes it on as a failure instead of using its
                    // fallback.
                    resultTask = Tasks.forException(new Exception(concat3));
                } else {

                    if (Log.isLoggable(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""), 4)) {
                        String value = String.valueOf(siteKey);
                        Logger.log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""), jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("").concat(value));
                    }

                    // The enforcement state is stored on the manager before the tasks client is
                    // requested.
                    RecaptchaTokenManager.setRecaptchaClient(client, recaptchaEnforcementState);

                    // Creates the recaptcha tasks client from the application context
                    resultTask = Recaptcha.getTasksClient((Application) client.app.getApplicationContext(), key);

                    // Caches the client task by site key
                    client.tokenCache.put(siteKey, resultTask);
                }
            }
        }

        return resultTask;
    }
}
