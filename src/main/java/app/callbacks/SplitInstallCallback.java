/*
 * Receives each service reply for one pending request and, for every reply kind, first releases
 * the request through the client's task tracker with finishTask and then logs it through the
 * client's shared logger. Only onError settles the TaskCompletionSource, failing it with a
 * SplitInstallException; the other replies leave the result to subclasses, which override a
 * method, call super first and then set the result. The methods declared final, such as onError
 * and onCompleteInstall, cannot be changed by those subclasses.
 */
package app.callbacks;

import android.os.Bundle;
import android.os.RemoteException;

import app.compat.CallbackStub;
import com.google.android.gms.tasks.TaskCompletionSource;

import com.telnenor.security.jt0ocfjrn74h8urchg2ioa457k;

import java.util.List;

/** Base service callback: releases the pending task and logs each reply. */
public class SplitInstallCallback extends CallbackStub {

  /**
   * The task the caller is waiting on; subclasses complete it through this shared field.
   */
  public final TaskCompletionSource taskSource;
  public final AppUpdateClient client;

  public SplitInstallCallback(AppUpdateClient client, TaskCompletionSource taskSource) {
    this.client = client;
    this.taskSource = taskSource;
  }

  @Override
  public void onDeferredLanguageInstall(Bundle bundle) throws RemoteException {
    client.task.finishTask(taskSource);
    AppUpdateClient.getTaskHandle().info(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""));
  }

  @Override
  public void onDeferredUninstall(Bundle bundle) throws RemoteException {
    client.task.finishTask(taskSource);
    AppUpdateClient.getTaskHandle().info(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""));
  }

  @Override
  public void onGetSession(int sessionId, Bundle bundle) throws RemoteException {
    client.task.finishTask(taskSource);
    // The session id goes in as a log argument, so each logged reply names its session.
    AppUpdateClient.getTaskHandle().info(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""), sessionId);
  }

  @Override
  public void onDeferredLanguageUninstall(Bundle bundle) throws RemoteException {
    client.task.finishTask(taskSource);
    AppUpdateClient.getTaskHandle().info(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""));
  }

  @Override
  public void onCancelInstall(int sessionId, Bundle bundle) throws RemoteException {
    client.task.finishTask(taskSource);
    AppUpdateClient.getTaskHandle().info(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""), sessionId);
  }

  @Override
  public void onDeferredInstall(Bundle bundle) throws RemoteException {
    client.task.finishTask(taskSource);
    AppUpdateClient.getTaskHandle().info(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""));
  }

  @Override
  public void onStartInstall(int sessionId, Bundle bundle) throws RemoteException {
    client.task.finishTask(taskSource);
    AppUpdateClient.getTaskHandle().info(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""), sessionId);
  }

  @Override
  public void onGetSessionStates(List list) throws RemoteException {
    // Subclasses that override this call super first, so the release and the log happen before
    // their result is set.
    client.task.finishTask(taskSource);
    AppUpdateClient.getTaskHandle().info(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""));
  }

  @Override
  public final void onCompleteInstall(int sessionId, Bundle bundle) throws RemoteException {
    client.task.finishTask(taskSource);
    AppUpdateClient.getTaskHandle().info(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""), sessionId);
  }

  @Override
  public final void onError(Bundle bundle) throws RemoteException {
    client.task.finishTask(taskSource);
    // Bundle.getInt yields 0 when the key is absent, so a reply without a code still fails the
    // task, carrying 0.
    int errorCode = bundle.getInt(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""));
    AppUpdateClient.getTaskHandle().error(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""), errorCode);
    // The one place in this class that settles the task; finishTask has already run, as in every
    // other handler.
    taskSource.setException(new SplitInstallException(errorCode));
  }

  @Override
  public final void onGetSplitsForUpdate(Bundle bundle) throws RemoteException {
    client.task.finishTask(taskSource);
    AppUpdateClient.getTaskHandle().info(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""));
  }

  @Override
  public final void onCompleteInstallForUpdate(Bundle bundle) throws RemoteException {
    client.task.finishTask(taskSource);
    AppUpdateClient.getTaskHandle().info(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""));
  }
}
