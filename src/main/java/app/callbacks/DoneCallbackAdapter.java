/*
 * Completes a waiting task with null when the deferred-install callback fires, once the superclass
 * handler has received the bundle.
 */
package app.callbacks;

import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class DoneCallbackAdapter extends SplitInstallCallback {
    public DoneCallbackAdapter(final AppUpdateClient client, final TaskCompletionSource item) {
        super(client, item);
    }

    @Override
    public final void onDeferredInstall(final Bundle bundle) throws RemoteException {
        super.onDeferredInstall(bundle);
        // The task gets no value, only completion.
        this.taskSource.setResult(null);
    }
}
