/*
 * Fails the pending task with the given exception, then calls AuthActionManager.clearPending with
 * the stored context, matching AuthResultSuccessListener on the success side.
 */
package app.auth;

import android.content.Context;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class TaskFailureListener implements OnFailureListener {
    public final TaskCompletionSource taskSource;

    public final Context context;

    /**
     * The actionManager argument is not stored; only the task source and context are kept.
     */
    public TaskFailureListener(AuthActionManager actionManager, TaskCompletionSource taskSource, Context context) {
        this.taskSource = taskSource;
        this.context = context;
    }

    @Override
    public final void onFailure(Exception exception) {
        taskSource.setException(exception);
        AuthActionManager.clearPending(context);
    }

}
