/*
 * Runs as a CallbackTask that asks the client's current SplitInstallService for the split list of
 * the client's package. It passes a SplitListCallback bound to completionSource. A RemoteException
 * from that call is logged and set on completionSource, wrapped in a RuntimeException, so waiters
 * see a failure.
 */
package app.callbacks;

import android.os.RemoteException;

import com.telnenor.security.jt0ocfjrn74h8urchg2ioa457k;

import app.compat.CallbackTask;
import app.compat.SplitInstallService;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class ReviewFlowTask extends CallbackTask {
    public final AppUpdateClient client;
    public final TaskCompletionSource completionSource;
    
    /**
     * The first completion source goes to the CallbackTask base. The second is the one completed
     * by the callback or on error.
     */
    public ReviewFlowTask(final AppUpdateClient client, final TaskCompletionSource taskCompletionSource, final TaskCompletionSource completionSource) {
        super(taskCompletionSource);
        this.client = client;
        this.completionSource = completionSource;
    }

    @Override
    public final void execute() {
        try {
            ((SplitInstallService) this.client.task.currentService()).fetchSplitList(AppUpdateClient.getPackageNameOf(this.client), new SplitListCallback(this.client, this.completionSource));
        }
        catch (final RemoteException ex) {
            AppUpdateClient.getTaskHandle().errorWithCause(ex, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""), new Object[0]);
            this.completionSource.setException(new RuntimeException(ex));
        }
    }
}
