/*
 * Wraps a unit of work as a Runnable. run calls the subclass's execute and passes any Exception it
 * throws to the optional TaskCompletionSource through setException, so the failure ends the
 * pending task instead of leaving the thread.
 */
package app.compat;

import app.annotations.Nullable;
import com.google.android.gms.tasks.TaskCompletionSource;

public abstract class CallbackTask implements Runnable {


  @Nullable
  public final TaskCompletionSource callback;

  public CallbackTask() {
    callback = null;
  }

  /**
   * Creates a new {@code CallbackTask}.
   */
  public CallbackTask(@Nullable TaskCompletionSource callback) {
    this.callback = callback;
  }

  /**
   * Executes the task.
   */
  public abstract void execute();

  /**
   * Returns the callback to inform about failure, if any.
   */
  @Nullable
  public final TaskCompletionSource getCallback() {
    return callback;
  }

  /**
   * Does nothing when no source was given. run never sets a result, so a subclass that succeeds
   * must complete the source itself.
   */
  public final void reportError(Exception e) {
    TaskCompletionSource callback = this.callback;
    if (callback != null) {
      callback.setException(e);
    }
  }

  @Override
  public final void run() {
    try {
      execute();
    } catch (Exception e) {
      reportError(e);
    }
  }
}
