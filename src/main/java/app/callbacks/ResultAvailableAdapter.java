/*
 * Completes a waiting task with null when the deferred language-install callback arrives, after
 * the superclass handler has processed the bundle.
 */
package app.callbacks;

import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class ResultAvailableAdapter extends SplitInstallCallback
{
    public ResultAvailableAdapter(final AppUpdateClient appUpdateClient, final TaskCompletionSource taskCompletion) {
        super(appUpdateClient, taskCompletion);
    }
    
    @Override
    public final void onDeferredLanguageInstall(final Bundle bundle) throws RemoteException {
        super.onDeferredLanguageInstall(bundle);
        // No result value is produced, only completion.
        this.taskSource.setResult(null);
    }
}
