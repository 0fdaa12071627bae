/*
 * Requests a deferred uninstall of modules from the split install service. execute builds bundles
 * from the module names with toStringBundles, adds the package name and a version bundle, and
 * calls the client's current service, giving it a DeliveryCallbackAdapter that completes
 * completionSource when the reply comes. On RemoteException the module names are logged and
 * completionSource fails with a RuntimeException around it, so waiting callers see the failure
 * through that source.
 */
package app.callbacks;

import android.os.RemoteException;

import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.List;

import app.compat.CallbackTask;
import app.compat.SplitInstallService;

/** Asks the service to uninstall modules later, in the background. */
public final class CancelInstallsTask extends CallbackTask {
    public final AppUpdateClient client;
    public final List moduleNames;
    public final TaskCompletionSource completionSource;

    public CancelInstallsTask(final AppUpdateClient client, final TaskCompletionSource taskCompletionSource, final List moduleNames, final TaskCompletionSource completionSource) {
        super(taskCompletionSource);
        this.client = client;
        this.moduleNames = moduleNames;
        this.completionSource = completionSource;
    }

    @Override
    public final void execute() {
        try {
            ((SplitInstallService) this.client.task.currentService()).deferredUninstall(AppUpdateClient.getPackageNameOf(this.client), AppUpdateClient.toStringBundles(this.moduleNames), AppUpdateClient.buildVersionBundle(), new DeliveryCallbackAdapter(this.client, this.completionSource));
        } catch (final RemoteException ex) {
            AppUpdateClient.getTaskHandle().errorWithCause(ex, "deferredUninstall(%s)", this.moduleNames);
            this.completionSource.setException(new RuntimeException(ex));
        }
    }
}
