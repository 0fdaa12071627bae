package app.callbacks;

import android.os.Bundle;
import android.os.RemoteException;

import tasks.TaskCompletion;

public final class DoneCallbackAdapter extends SplitInstallCallback {
    public DoneCallbackAdapter(final AppUpdateClient client, final TaskCompletion item) {
        super(client, item);
    }

    @Override
    public final void onDone(final Bundle bundle) throws RemoteException {
        super.onDone(bundle);
        this.taskSource.setResult(null);
    }
}
