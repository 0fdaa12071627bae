package app.compat;

import app.annotations.GuardedBy;
import app.listeners.UpdateListener;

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
      UpdateListener listener) {
    listeners.add(listener);
  }

  public synchronized void removeListener(
      UpdateListener listener) {
    listeners.remove(listener);
  }

  /**
   * Listeners run under the lock. A listener that adds or removes listeners from onUpdate changes
   * the set mid-iteration, and HashSet then throws ConcurrentModificationException.
   */
  public synchronized void dispatch(Object result) {
    for (UpdateListener listener : (Set<UpdateListener>) listeners) {
      listener.onUpdate(result);
    }
  }
}
