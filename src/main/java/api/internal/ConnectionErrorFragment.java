/*
 * Lifecycle callback, registered under one decoded key per host, that exposes a resolution attempt
 * as a Task<Void>. The task fails with ApiException on a connection error and with
 * CancellationException when the host is destroyed. When the user cancels, it succeeds if
 * availability now returns 0; otherwise it posts a new resolution.
 */
package api.internal;

import android.app.Activity;

import account.picker.ErrorHelper;
import annotation.NonNull;
import app.result.ApiException;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.LifecycleCallback;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.telnenor.security.StringDecoder;

import java.util.concurrent.CancellationException;

public final class ConnectionErrorFragment extends LifecycleResolutionCallback {
    public TaskCompletionSource<Void> taskSource = new TaskCompletionSource<>();

    public ConnectionErrorFragment(LifecycleHost lifecycleFragment) {
        super(lifecycleFragment, ErrorHelper.getInstance());
        mLifecycleFragment.addCallback(StringDecoder.decode("x~w"), this);
    }

    /**
     * Reuses the callback already registered on the activity's host. If that callback's task has
     * already completed, it gets a fresh TaskCompletionSource first, so each caller waits on an
     * unfinished task.
     */
    public static ConnectionErrorFragment getInstance(@NonNull Activity activity) {
        LifecycleHost lifecycleFragment = LifecycleHelper.getFragment(activity);
        ConnectionErrorFragment resolutionFrag = lifecycleFragment.getCallback(StringDecoder.decode("x~w"), ConnectionErrorFragment.class);
        if (resolutionFrag != null) {
            if (resolutionFrag.taskSource.getTask().isComplete()) {
                resolutionFrag.taskSource = new TaskCompletionSource<>();
            }
            return resolutionFrag;
        }
        return new ConnectionErrorFragment(lifecycleFragment);
    }

    @Override
    public final void onError(ConnectionResult result, int apiClientId) {
        String errorMessage = result.getErrorMessage();
        // Falls back to a decoded default message when the result has none.
        if (errorMessage == null) {
            errorMessage = StringDecoder.decode("x~t");
        }
        // The Status keeps the original ConnectionResult and its error code, so callers can
        // inspect the failure.
        taskSource.setException(new ApiException(new Status(result, errorMessage, result.getErrorCode())));
    }

    @Override
    public final void onUserCancelled() {
        Activity activity = mLifecycleFragment.getLifecycleActivity();
        if (activity == null) {
            // With no activity, availability cannot be checked, so the task fails with status code
            // 8.
            this.taskSource.trySetException(new ApiException(new Status(8)));
            return;
        }
        int result = apiAvailability.checkAvailability(activity);
        // A result of 0 completes the task with null. Any other code is posted as a new resolution
        // with client id 0, but only while the task is still open.
        if (result == 0) {
            this.taskSource.trySetResult(null);
        } else if (!this.taskSource.getTask().isComplete()) {
            postResolution(new ConnectionResult(result, null), 0);
        }
    }

    public final Task<Void> getTask() {
        return taskSource.getTask();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // trySetException leaves an already completed task untouched, so destruction only fails a
        // pending task.
        taskSource.trySetException(new CancellationException(StringDecoder.decode("x~u")));
    }
}
