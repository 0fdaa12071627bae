/*
 * Turns a task that produced a RecaptchaTasksClient into a task that runs the stored action on
 * that client. A failure caused by RecaptchaException is logged at INFO level when loggable and
 * replaced by a task that succeeds with a fixed string. Any other failure is passed on as a failed
 * task.
 */
package app.auth;

import android.util.Log;

import com.welvatix.DRUM_TUNER_DrumtunePRO_Drums_Percussion_Tuning.Logger;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.recaptcha.RecaptchaAction;
import com.google.android.recaptcha.RecaptchaTasksClient;
import com.telnenor.security.jt0ocfjrn74h8urchg2ioa457k;

import app.selmeria.Preconditions2;

public final class ExecuteActionContinuation implements Continuation {

    public final RecaptchaAction action;

    /**
     * The client argument is not stored; only the action is kept.
     */
    public ExecuteActionContinuation(RecaptchaTokenManager client, RecaptchaAction action) {
        this.action = action;
    }

    @Override
    public final Object then(Task task) throws Exception {
        Task tokenTask;

        if (task.isSuccessful()) {
            RecaptchaTasksClient recaptchaClient = (RecaptchaTasksClient) task.getResult();
            tokenTask = recaptchaClient.executeTask(action);
        } else {
            // A failed task is expected to carry an exception, and the value is put through
            // Preconditions2.checkNotNull.
            Exception exception = Preconditions2.checkNotNull(task.getException());
            if (exception instanceof RecaptchaException) {
                if (Log.isLoggable(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""), 4)) {
                    String message = String.valueOf(exception.getMessage());
                    Logger.log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""), jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("").concat(message));
                }
                // RecaptchaException is treated as recoverable: the chain continues with a
                // successful task holding a fixed string instead of a token.
                tokenTask = Tasks.forResult(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""));
            } else {
                //task was not successful because of something else
                tokenTask = Tasks.forException(exception);
            }
        }
        return tokenTask;
    }
}
