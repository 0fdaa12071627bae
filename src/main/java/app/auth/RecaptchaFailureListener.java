/*
 * Forwards a failure to a TaskCompletionSource, so whoever waits on that source's task receives
 * the exception.
 */
package app.auth;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.TaskCompletionSource;

/** Fails the token task of RecaptchaHelper.launchRecaptcha with the flow's error. */
public final class RecaptchaFailureListener implements OnFailureListener {
    public final TaskCompletionSource resultSource;

    /**
     * Only the source is kept; the helper argument is not stored.
     */
    public RecaptchaFailureListener(RecaptchaHelper recaptchaHelper, TaskCompletionSource taskCompletionSource) {
        this.resultSource = taskCompletionSource;
    }

    @Override
    public final void onFailure(Exception exception) {
        this.resultSource.setException(exception);
    }
}
