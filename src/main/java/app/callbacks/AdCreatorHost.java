/*
 * Requests a deferred install of languages from the split install service. execute takes the
 * client's current service and sends it the client's package name, the languages turned into
 * bundles and a version bundle, with a ResultAvailableAdapter that holds completionSource for the
 * answer. If the binder call throws RemoteException, the language list is logged and
 * completionSource fails with a RuntimeException wrapping it, so that source settles either way.
 */
package app.callbacks;

import android.os.RemoteException;

import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.List;

import app.compat.CallbackTask;
import app.compat.SplitInstallService;

/** Asks the service to install languages later, in the background. */
public final class AdCreatorHost extends CallbackTask {
    public final AppUpdateClient client;
    public final List languages;
    public final TaskCompletionSource completionSource;

    public AdCreatorHost(final AppUpdateClient client, final TaskCompletionSource taskCompletionSource, final List languages, final TaskCompletionSource completionSource) {
        super(taskCompletionSource);
        this.client = client;
        this.languages = languages;
        this.completionSource = completionSource;
    }

    @Override
    public final void execute() {
        try {
            ((SplitInstallService) this.client.task.currentService()).deferredLanguageInstall(AppUpdateClient.getPackageNameOf(this.client), AppUpdateClient.toStringBundlesCopy(this.languages), AppUpdateClient.buildVersionBundle(), new ResultAvailableAdapter(this.client, this.completionSource));
        } catch (final RemoteException ex) {
            AppUpdateClient.getTaskHandle().errorWithCause(ex, "deferredLanguageInstall(%s)", this.languages);
            this.completionSource.setException(new RuntimeException(ex));
        }
    }
}
