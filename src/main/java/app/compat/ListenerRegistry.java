package app.compat;

import app.annotations.GuardedBy;
import com.google.android.play.core.listener.StateUpdatedListener;

import java.util.HashSet;
import java.util.Set;

/**
 * Thread-safe set of listeners that are notified with each dispatched result.
 */
public final class ListenerRegistry {

  @GuardedBy("this")

  public final Set listeners =
      new HashSet();

  public synchronized void addListener(
      StateUpdatedListener listener) {
    listeners.add(listener);
  }

  public synchronized void removeListener(
      StateUpdatedListener listener) {
    listeners.remove(listener);
  }

  /**
   * Listeners run under the lock. A listener that adds or removes listeners from onStateUpdate changes
   * the set mid-iteration, and HashSet then throws ConcurrentModificationException.
   */
  public synchronized void dispatch(Object result) {
    for (StateUpdatedListener listener : (Set<StateUpdatedListener>) listeners) {
      listener.onStateUpdate(result);
    }
  }
}
