/*
 * Completes a pending task with the AuthResult from a successful operation. It then calls
 * AuthActionManager.clearPending with the stored context, as TaskFailureListener does on failure.
 */
package app.auth;

import android.content.Context;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.auth.AuthResult;

public final class AuthResultSuccessListener implements OnSuccessListener {

    public final TaskCompletionSource taskSource;

    public final Context context;

    /**
     * The actionManager argument is not stored; only the task source and context are kept.
     */
    public AuthResultSuccessListener(AuthActionManager actionManager, TaskCompletionSource taskSource, Context context) {
        this.taskSource = taskSource;
        this.context = context;
    }

    @Override
    public final void onSuccess(Object object) {
        AuthResult result = (AuthResult) object;
        taskSource.setResult(result);
        AuthActionManager.clearPending(context);
    }
}
