/*
 * Completes a waiting task with null when the cancel-install callback fires, after the code and
 * bundle go to the superclass handler. ReviewSessionTask passes it as its service callback.
 */
package app.callbacks;

import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class ProgressCallbackAdapter extends SplitInstallCallback {
    public ProgressCallbackAdapter(final AppUpdateClient client, final TaskCompletionSource completion) {
        super(client, completion);
    }
    
    @Override
    public final void onCancelInstall(final int code, final Bundle bundle) throws RemoteException {
        super.onCancelInstall(code, bundle);
        this.taskSource.setResult(null);
    }
}
