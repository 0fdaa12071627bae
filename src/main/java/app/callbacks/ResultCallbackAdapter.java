/*
 * Completes a waiting task with null when the deferred language-uninstall callback fires, after
 * the bundle is handed to the superclass handler.
 */
package app.callbacks;

import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class ResultCallbackAdapter extends SplitInstallCallback
{
    public ResultCallbackAdapter(final AppUpdateClient appUpdateClient, final TaskCompletionSource taskCompletion) {
        super(appUpdateClient, taskCompletion);
    }
    
    @Override
    public final void onDeferredLanguageUninstall(final Bundle bundle) throws RemoteException {
        super.onDeferredLanguageUninstall(bundle);
        // Waiters receive completion without any value.
        this.taskSource.setResult(null);
    }
}
