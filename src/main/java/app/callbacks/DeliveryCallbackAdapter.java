/*
 * Completes a waiting task with a null result when the deferred-uninstall callback arrives, after
 * the bundle has gone to the superclass handler.
 */
package app.callbacks;

import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class DeliveryCallbackAdapter extends SplitInstallCallback
{
    public DeliveryCallbackAdapter(final AppUpdateClient appUpdateClient, final TaskCompletionSource taskCompletion) {
        super(appUpdateClient, taskCompletion);
    }
    
    @Override
    public final void onDeferredUninstall(final Bundle bundle) throws RemoteException {
        super.onDeferredUninstall(bundle);
        // Only the completion signal matters here, because no value is carried back.
        this.taskSource.setResult(null);
    }
}
