/*
 * A success callback that completes the waiting TaskCompletionSource with the AuthResult and then
 * clears the pending state that AuthActionManager keeps for the stored context.
 */
package app.auth;

import android.content.Context;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.auth.AuthResult;

public final class SignInSuccessListener implements OnSuccessListener {
    public final TaskCompletionSource completionSource;
    public final Context context;

    public SignInSuccessListener(final AuthActionManager authActionManager, final TaskCompletionSource completionSource, final Context context) {
        this.completionSource = completionSource;
        this.context = context;
    }

    @Override
    public final void onSuccess(Object object) {
        // The cast requires the Task to yield an AuthResult. Any other type throws
        // ClassCastException before clearPending is reached.
        this.completionSource.setResult((AuthResult)object);
        AuthActionManager.clearPending(this.context);
    }
}
