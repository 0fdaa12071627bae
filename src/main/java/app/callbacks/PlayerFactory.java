/*
 * Asks the split install service for the state of one session, identified by sessionId. Unlike the
 * install requests, no version bundle is sent: only the client's package name, the id and a
 * StateUpdateCallbackAdapter that completes completionSource with the reply. A RemoteException is
 * logged with the id and fails completionSource with a RuntimeException wrapping it, so callers
 * get the error through the same source.
 */
package app.callbacks;

import android.os.RemoteException;

import com.google.android.gms.tasks.TaskCompletionSource;


import app.compat.CallbackTask;
import app.compat.SplitInstallService;

/** Asks the service for the state of one install session. */
public final class PlayerFactory extends CallbackTask {
    public final AppUpdateClient client;
    public final int sessionId;
    public final TaskCompletionSource completionSource;

    public PlayerFactory(final AppUpdateClient client, final TaskCompletionSource taskCompletionSource, final int sessionId, final TaskCompletionSource completionSource) {
        super(taskCompletionSource);
        this.client = client;
        this.sessionId = sessionId;
        this.completionSource = completionSource;
    }

    @Override
    public final void execute() {
        try {
            ((SplitInstallService) this.client.task.currentService()).getSessionState(AppUpdateClient.getPackageNameOf(this.client), this.sessionId, new StateUpdateCallbackAdapter(this.client, this.completionSource));
        } catch (final RemoteException ex) {
            AppUpdateClient.getTaskHandle().errorWithCause(ex, "getSessionState(%d)", this.sessionId);
            this.completionSource.setException(new RuntimeException(ex));
        }
    }
}
