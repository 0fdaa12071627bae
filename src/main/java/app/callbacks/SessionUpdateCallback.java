package app.callbacks;

import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gms.tasks.TaskCompletionSource;

/** Completes the pending task with the session id sent by the service. */
public final class SessionUpdateCallback extends SplitInstallCallback {

  public SessionUpdateCallback(AppUpdateClient client, TaskCompletionSource taskSource) {
    super(client, taskSource);
  }

  @Override
  public final void onStartInstall(int sessionId, Bundle bundle) throws RemoteException {
    super.onStartInstall(sessionId, bundle);
    taskSource.setResult(sessionId);
  }
}
