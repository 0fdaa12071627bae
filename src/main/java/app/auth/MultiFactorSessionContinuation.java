/*
 * Continues the task that yields a parsed id token. A failure is passed on as a failed task
 * carrying the same exception. A success becomes a completed task holding a session object built
 * from the token and the owner's user, fetched through MultiFactorUserImpl.getUser.
 */
package app.auth;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.auth.internal.zzag;

import auth.credentials.ParsedToken;

/** Builds the enrollment session of MultiFactorUserImpl.getSession from the user's fresh id token. */
public final class MultiFactorSessionContinuation implements Continuation {
    public final MultiFactorUserImpl owner;

    public MultiFactorSessionContinuation(MultiFactorUserImpl owner) {
        this.owner = owner;
    }

    @Override
    public final Object then(Task task) {
        if (!task.isSuccessful()) {
            return Tasks.forException(task.getException());
        }
        String idToken = ((ParsedToken) task.getResult()).getToken();
        return Tasks.forResult(new zzag(idToken, null, null, null, MultiFactorUserImpl.getUser(this.owner)));
    }
}
