/*
 * Starts an install session for modules together with languages. execute turns the module names
 * into a bundle list, puts the language bundles into the version bundle, and calls startInstall on
 * the client's current service with a SessionUpdateCallback around completionSource for the reply.
 * A RemoteException is logged with both collections and fails completionSource with a
 * RuntimeException wrapping it.
 */
package app.callbacks;

import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.ArrayList;
import java.util.Collection;

import app.compat.CallbackTask;
import app.compat.SplitInstallService;

/** Asks the service to start an install session for modules and languages; the session id completes the task. */
public final class SignalsCallback extends CallbackTask {
    public final AppUpdateClient client;
    public final Collection moduleNames;
    public final Collection languages;
    public final TaskCompletionSource completionSource;

    public SignalsCallback(final AppUpdateClient client, final TaskCompletionSource taskCompletionSource, final Collection moduleNames, final Collection languages, final TaskCompletionSource completionSource) {
        super(taskCompletionSource);
        this.client = client;
        this.moduleNames = moduleNames;
        this.languages = languages;
        this.completionSource = completionSource;
    }

    @Override
    public final void execute() {
        try {
            ArrayList modules = AppUpdateClient.toStringBundles(this.moduleNames);
            Bundle params = AppUpdateClient.buildVersionBundle();
            // The languages travel inside the parameter bundle under "languages" rather than as
            // their own argument, so this must run before startInstall is called; the modules go
            // as the separate list.
            params.putParcelableArrayList("languages", AppUpdateClient.toStringBundlesCopy(this.languages));
            ((SplitInstallService) this.client.task.currentService()).startInstall(AppUpdateClient.getPackageNameOf(this.client), modules, params, new SessionUpdateCallback(this.client, this.completionSource));
        } catch (final RemoteException ex) {
            AppUpdateClient.getTaskHandle().errorWithCause(ex, "startInstall(%s,%s)", this.moduleNames, this.languages);
            this.completionSource.setException(new RuntimeException(ex));
        }
    }
}
