/*
 * A failure callback that passes the exception to the waiting TaskCompletionSource and then clears
 * the pending state that AuthActionManager keeps for the stored context.
 */
package app.auth;

import android.content.Context;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class SignInFailureListener implements OnFailureListener {
    public final TaskCompletionSource completionSource;
    public final Context context;

    public SignInFailureListener(final AuthActionManager authActionManager, final TaskCompletionSource completionSource, final Context context) {
        this.completionSource = completionSource;
        this.context = context;
    }

    @Override
    public final void onFailure(Exception exception) {
        // The exception is set before clearPending runs, so the waiting Task fails even if
        // clearing throws.
        this.completionSource.setException(exception);
        AuthActionManager.clearPending(this.context);
    }
}
