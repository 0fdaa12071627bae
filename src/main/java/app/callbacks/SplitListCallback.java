/*
 * Turns the service's list of session bundles into SplitSessionState objects and sets them as the
 * pending task's result.
 */
package app.callbacks;

import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.ArrayList;
import java.util.List;

/** Completes the pending task with the session states sent by the service. */
public final class SplitListCallback extends SplitInstallCallback {

  public SplitListCallback(AppUpdateClient client, TaskCompletionSource taskSource) {
    super(client, taskSource);
  }

  @Override
  public final void onGetSessionStates(List list) throws RemoteException {
    // super runs first, so the task is released and the reply logged before the result is set.
    super.onGetSessionStates(list);
    ArrayList sessionStates = new ArrayList<>(list.size());
    for (Bundle bundle : (List<Bundle>) list) {
      // One state per bundle, in the list's order.
      sessionStates.add(SplitSessionState.fromBundle(bundle));
    }
    taskSource.setResult(sessionStates);
  }
}
