/*
 * Completes a waiting task with the session state decoded from the callback's bundle. This happens
 * when the get-session callback fires, after the superclass handler has received the code and
 * bundle.
 */
package app.callbacks;

import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class StateUpdateCallbackAdapter extends SplitInstallCallback
{
    public StateUpdateCallbackAdapter(final AppUpdateClient appUpdateClient, final TaskCompletionSource taskCompletion) {
        super(appUpdateClient, taskCompletion);
    }
    
    @Override
    public final void onGetSession(final int code, final Bundle bundle) throws RemoteException {
        super.onGetSession(code, bundle);
        // The bundle must carry the session keys, because missing keys decode to zeros and nulls
        // rather than failing.
        this.taskSource.setResult(SplitSessionState.fromBundle(bundle));
    }
}
