/*
 * Handles connection-state messages for an AppEventListener on its looper. arg1 carries the
 * connection generation and what selects the event. Messages from an older generation, and some
 * codes that arrive while the owner is not connecting, are released through completeMessage
 * instead of being run. Codes 3, 4 and 5 report a ConnectionResult to the owner's reporter and
 * failure callback, and 6 handles suspension. Codes 1, 2 and 7 carry a PendingCallback that is
 * either delivered or released.
 */
package app.selmeria;

import android.app.PendingIntent;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.internal.common.zzi;
import com.telnenor.security.StringDecryptor;

public final class ConnectionHandler extends zzi {
  public final AppEventListener owner;

  public ConnectionHandler(AppEventListener owner, Looper looper) {
    super(looper);
    this.owner = owner;
  }

  /**
   * Releases a PendingCallback without delivering it: onRelease runs first, then unregister clears
   * its result and removes it from the owner's pending set.
   */
  public static final void completeMessage(Message message) {
    PendingCallback callback = (PendingCallback) message.obj;
    callback.onRelease();
    callback.unregister();
  }

  public static final boolean isFlushable(Message message) {
    int i = message.what;
    return i == 2 || i == 1 || i == 7;
  }

  @Override
  public final void handleMessage(Message message) {
    // A stale generation: messages that carry a callback are released, and all others are dropped
    // silently.
    if (owner.connectionGeneration.get() != message.arg1) {
      if (isFlushable(message)) {
        completeMessage(message);
      }
    } else if ((message.what == 1 || message.what == 7 || ((message.what == 4 && !owner.enableLocalFallback()) || message.what == 5)) && !owner.isConnecting()) {
      completeMessage(message);
    } else {
      int i = message.what;
      PendingIntent pendingIntent = null;
      if (i == 4) {
        AppEventListener.setLastConnectionResult(owner, new ConnectionResult(message.arg2));
        // Code 4 first records arg2 as the last result. Without a fallback option, or once the
        // fallback has been used, it reports failure. Otherwise it moves the owner to state 3.
        if (!AppEventListener.hasFallbackOption(owner) || AppEventListener.isFallbackUsed(owner)) {
          // Uses result code 8 when no last result was recorded.
          ConnectionResult connectionResult = AppEventListener.getLastConnectionResult(owner) != null ? AppEventListener.getLastConnectionResult(owner) : new ConnectionResult(8);
          this.owner.resultReporter.report(connectionResult);
          this.owner.onConnectionFailed(connectionResult);
          return;
        }
        AppEventListener.setState(owner, 3, null);
      } else if (i == 5) {
        ConnectionResult connectionResult = AppEventListener.getLastConnectionResult(owner) != null ? AppEventListener.getLastConnectionResult(owner) : new ConnectionResult(8);
        this.owner.resultReporter.report(connectionResult);
        this.owner.onConnectionFailed(connectionResult);
      } else if (i == 3) {
        Object obj = message.obj;
        // The obj becomes the result's PendingIntent only when it is one; otherwise the result
        // carries none.
        if (obj instanceof PendingIntent) {
          pendingIntent = (PendingIntent) message.obj;
        }
        ConnectionResult connectionResult2 = new ConnectionResult(message.arg2, pendingIntent);
        this.owner.resultReporter.report(connectionResult2);
        this.owner.onConnectionFailed(connectionResult2);
      } else if (i == 6) {
        // Suspension passes arg2 as the cause to the registered callbacks, if any, and then to the
        // owner, between setting state 5 and replaceState from 5 to 1.
        AppEventListener.setState(owner, 5, null);
        if (AppEventListener.getConnectionCallbacks(owner) != null) {
          AppEventListener.getConnectionCallbacks(owner).onConnectionSuspended(message.arg2);
        }
        this.owner.onConnectionSuspended(message.arg2);
        AppEventListener.replaceState(owner, 5, 1, null);
      } else if (i != 2 || owner.isConnected()) {
        if (isFlushable(message)) {
          ((PendingCallback) message.obj).deliver();
          return;
        }
        Log.wtf(StringDecryptor.decrypt("}yv|{"), android.support.v4.media.StringConcat.concat(StringDecryptor.decrypt("}yr{z"), message.what), new Exception());
      } else {
        // Code 2 while not connected is released without delivery.
        completeMessage(message);
      }
    }
  }
}
