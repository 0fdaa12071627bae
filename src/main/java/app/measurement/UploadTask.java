/*
 * A Runnable that, when run, completes setup of a dispatcher with its config and then starts it
 * up, in that order.
 */
package app.measurement;

public final class UploadTask implements Runnable {

  public final ServiceConfig payload;

  public final AppEventDispatcher target;

  public UploadTask(AppEventDispatcher appEventDispatcher, ServiceConfig serviceConfig) {
    this.target = appEventDispatcher;
    this.payload = serviceConfig;
  }

  @Override
  public final void run() {
    AppEventDispatcher.completeSetup(target, payload);
    target.startUp();
  }
}
