/*
 * Base for a one-shot callback that holds a result for an AppEventListener. deliver passes a
 * non-null result to onResult, marks the callback finished and unregisters it. ConnectionHandler
 * releases undelivered callbacks with onRelease followed by unregister. unregister clears the
 * result and removes this object from the owner's pending set while holding that set's lock.
 */
package app.selmeria;

import com.welvatix.DRUM_TUNER_DrumtunePRO_Drums_Percussion_Tuning.Logger;
import com.telnenor.security.StringDecryptor;

import annotations.Nullable;

public abstract class PendingCallback {
  public final AppEventListener owner;
  public boolean finished;
  @Nullable
  public Object result;

  public PendingCallback(AppEventListener owner, Object obj) {
    super();
    this.owner = owner;
    result = obj;
    finished = false;
  }

  public final void deliver() {
    Object obj;
    // The result is read under the lock, but onResult runs outside it.
    synchronized (this) {
      obj = this.result;
      // A repeat delivery is only logged. Unregister has already cleared the result, so onResult
      // does not run again.
      if (this.finished) {
        java.lang.String str = StringDecryptor.decrypt("}yv|{");
        String str2 = StringDecryptor.decrypt("}yvt\u007f") + toString() + StringDecryptor.decrypt("}yvt~");
        Logger.log(str, str2);
      }
    }
    // A null result skips onResult but still finishes and unregisters. A RuntimeException from
    // onResult propagates, leaving finished false and the callback registered.
    if (obj != null) {
      try {
        onResult(obj);
      } catch (RuntimeException e) {
        throw e;
      }
    }
    synchronized (this) {
      this.finished = true;
    }
    unregister();
  }

  public abstract void onRelease();

  public abstract void onResult(Object obj);

  public final void clearResult() {
    synchronized (this) {
      this.result = null;
    }
  }

  public final void unregister() {
    clearResult();
    synchronized (AppEventListener.getPendingCallbacks(this.owner)) {
      AppEventListener.getPendingCallbacks(this.owner).remove(this);
    }
  }
}
