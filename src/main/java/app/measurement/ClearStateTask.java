/*
 * Runnable that clears the fallback screen of the given ScreenTracker when run.
 */
package app.measurement;

public final class ClearStateTask implements Runnable {
  public final ScreenTracker target;

  public ClearStateTask(ScreenTracker target) {
    this.target = target;
  }

  @Override
  public final void run() {
    ScreenTracker.clearFallbackScreen(target, null);
  }
}
