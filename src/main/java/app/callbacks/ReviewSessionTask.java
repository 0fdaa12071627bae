/*
 * Runs as a CallbackTask that asks the client's current SplitInstallService to act on one session.
 * It sends the package name, the session id, a bundle from AppUpdateClient.buildVersionBundle and
 * a ProgressCallbackAdapter that completes completer with null. A RemoteException is logged
 * together with the session id and set on completer, wrapped in a RuntimeException.
 */
package app.callbacks;

import android.os.RemoteException;

import com.telnenor.security.jt0ocfjrn74h8urchg2ioa457k;

import app.compat.CallbackTask;
import app.compat.SplitInstallService;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class ReviewSessionTask extends CallbackTask {
    public final AppUpdateClient owner;
    public final int sessionId;
    public final TaskCompletionSource completer;

    /**
     * The first completion source goes to the base class, and completer receives the outcome.
     */
    public ReviewSessionTask(final AppUpdateClient owner, final TaskCompletionSource taskCompletionSourceOfType, final int sessionId, final TaskCompletionSource completer) {
        super(taskCompletionSourceOfType);
        this.owner = owner;
        this.sessionId = sessionId;
        this.completer = completer;
    }
    
    @Override
    public final void execute() {
        try {
            ((SplitInstallService) this.owner.task.currentService()).requestUpdateSession(AppUpdateClient.getPackageNameOf(this.owner), this.sessionId, AppUpdateClient.buildVersionBundle(), new ProgressCallbackAdapter(this.owner, this.completer));
        }
        catch (final RemoteException ex) {
            AppUpdateClient.getTaskHandle().errorWithCause(ex, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""), this.sessionId);
            this.completer.setException(new RuntimeException(ex));
        }
    }
}
