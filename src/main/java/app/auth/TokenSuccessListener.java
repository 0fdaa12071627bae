/*
 * Completes a RecaptchaHelper caller's TaskCompletionSource when a reCAPTCHA task succeeds,
 * wrapping the String result as the recaptchaToken of a TokenHolder whose integrityToken stays
 * null.
 */
package app.auth;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class TokenSuccessListener implements OnSuccessListener {
    public final TaskCompletionSource resultSource;

    @Override
    public final void onSuccess(Object obj) {
        String str = (String) obj;
        TaskCompletionSource taskCompletionSource = this.resultSource;
        taskCompletionSource.setResult(new TokenHolder(str, null));
    }

    public TokenSuccessListener(RecaptchaHelper recaptchaHelper, TaskCompletionSource taskCompletionSource) {
        this.resultSource = taskCompletionSource;
    }
}
