/*
 * Runnable that clears the service held for the connector's owner, then runs that owner's pending
 * tasks.
 */
package app.measurement;

public final class ChainedTask implements Runnable {
  public final ServiceConnector target;

  public ChainedTask(ServiceConnector target) {
    this.target = target;
  }

  @Override
  public final void run() {
    EventUploadManager.clearService(target.owner, null);
    EventUploadManager.runPendingTasksOf(target.owner);
  }
}
