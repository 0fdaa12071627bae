/*
 * Fans connection events out to registered connected/suspended callbacks and to failure listeners,
 * all under one lock. A listening flag and a sequence counter gate delivery. enable turns delivery
 * on. disable turns it off and bumps the sequence, so a loop already running stops at its next
 * listener. The notify methods must run on the handler's thread and iterate a copy of the listener
 * list, so listeners may unregister from inside a callback. A callback registered while the client
 * is already connected gets its onConnected later, through a what=1 message handled by
 * handleMessage.
 */
package app.selmeria;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import com.welvatix.DRUM_TUNER_DrumtunePRO_Drums_Percussion_Tuning.Logger;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.internal.base.zau;
import com.telnenor.security.StringDecryptor;

import annotations.Nullable;
import api.internal.ConnectionCallbacks;
import api.internal.OnConnectionFailedListener;
import app.result.ApiClient;
import app.util.ExposedApi;
import concurrent.GuardedBy;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicInteger;

public final class ConnectionCallbackDispatcher implements Handler.Callback {
  public final ArrayList<ApiClient.ConnectionCallbacks> connectionListeners = new ArrayList<>();
  /**
   * Filled only with callbacks unregistered while delivering is true. notifyConnected skips
   * anything found here, and both notify passes clear it when they end.
   */
  @ExposedApi
  public final ArrayList<ApiClient.ConnectionCallbacks> deferredConnectedListeners = new ArrayList<>();
  public final ArrayList<ApiClient.OnConnectionFailedListener> failedListeners = new ArrayList<>();
  public final Handler handler;
  /**
   * True only for the duration of a notifyConnected or notifyConnectionSuspended pass.
   */
  public boolean delivering = false;
  public final Object lock = new Object();
  @GuardedBy
  public final ConnectionStatus client;
  /**
   * Volatile so that a disable from another thread is seen by a running delivery loop.
   */
  public volatile boolean listening = false;
  /**
   * Generation counter: each notify loop captures it at the start and stops once disable has
   * incremented it.
   */
  public final AtomicInteger sequence = new AtomicInteger(0);

  public ConnectionCallbackDispatcher(Looper looper, ConnectionStatus client) {
    super();
    this.client = client;
    handler = new zau(looper, this);
  }

  /**
   * Incrementing the sequence, not just clearing the flag, also stops a loop that passes through
   * disable and enable during one pass.
   */
  public final void disable() {
    listening = false;
    sequence.incrementAndGet();
  }

  @ExposedApi
  public final void notifyConnectionFailed(ConnectionResult result) {
    Preconditions.checkHandlerThread(handler, StringDecryptor.decrypt("}yvz~"));
    // Drops queued what=1 messages, the deferred onConnected deliveries posted at registration,
    // before the failure is reported.
    handler.removeMessages(1);
    synchronized (lock) {
      ArrayList<ApiClient.OnConnectionFailedListener> snapshot = new ArrayList<>(failedListeners);
      int currentSequence = sequence.get();

      for(OnConnectionFailedListener listener : snapshot) {
         // Stops the whole pass as soon as delivery is disabled or the sequence has moved on.
         if (!listening || sequence.get() != currentSequence) {
            return;
         }

         // Checks the live list, so a listener removed earlier in this same pass is skipped.
         if (failedListeners.contains(listener)) {
            listener.onConnectionFailed(result);
         }
      }

   }
  }

  @ExposedApi
  public final void notifyConnected(@Nullable Bundle bundle) {
    Preconditions.checkHandlerThread(handler, StringDecryptor.decrypt("}yvz}"));
    synchronized (lock) {
      // Nested connected delivery is rejected. The deferred list must start empty because it is
      // only filled during a pass.
      Preconditions.checkState(!this.delivering);
      handler.removeMessages(1);
      this.delivering = true;
      Preconditions.checkState(this.deferredConnectedListeners.isEmpty());
      ArrayList<ApiClient.ConnectionCallbacks> snapshot = new ArrayList<>(connectionListeners);
      int currentSequence = sequence.get();

      for(ConnectionCallbacks callbacks : snapshot) {
         // Ends the pass if delivery was disabled, the client is no longer connected, or disable
         // bumped the sequence.
         if (!listening || !client.isConnected() || sequence.get() != currentSequence) {
            break;
         }

         // Skips callbacks that were unregistered earlier in this pass.
         if (!deferredConnectedListeners.contains(callbacks)) {
            callbacks.onConnected(bundle);
         }
      }

      deferredConnectedListeners.clear();
      this.delivering = false;
    }
  }

  @ExposedApi
  public final void notifyConnectionSuspended(int cause) {
    Preconditions.checkHandlerThread(handler, StringDecryptor.decrypt("}yvz|"));
    handler.removeMessages(1);
    synchronized (lock) {
      delivering = true;
      ArrayList<ApiClient.ConnectionCallbacks> snapshot = new ArrayList<>(connectionListeners);
      int currentSequence = sequence.get();

      for(ConnectionCallbacks callbacks : snapshot) {
         if (!listening || sequence.get() != currentSequence) {
            break;
         }

         // Membership here is checked against the live list, which also excludes callbacks removed
         // mid-pass.
         if (connectionListeners.contains(callbacks)) {
            callbacks.onConnectionSuspended(cause);
         }
      }

      deferredConnectedListeners.clear();
      delivering = false;
   }

  }

  public final void registerConnectionCallbacks(ApiClient.ConnectionCallbacks connectionCallbacks) {
    Preconditions.checkNotNull(connectionCallbacks);
    synchronized (this.lock) {
      if (this.connectionListeners.contains(connectionCallbacks)) {
        Logger.log(StringDecryptor.decrypt("}yvzs"), StringDecryptor.decrypt("}yvzr") + String.valueOf(connectionCallbacks) + StringDecryptor.decrypt("}yv{{"));
      } else {
        this.connectionListeners.add(connectionCallbacks);
      }
    }
    // When already connected, a what=1 message carrying the callback is posted, so onConnected
    // runs later on the handler thread. handleMessage re-checks registration first.
    if (this.client.isConnected()) {
      Handler handler2 = this.handler;
      handler2.sendMessage(handler2.obtainMessage(1, connectionCallbacks));
    }
  }

  public final void registerConnectionFailedListener(ApiClient.OnConnectionFailedListener connectionFailedListener) {
    Preconditions.checkNotNull(connectionFailedListener);
    synchronized (this.lock) {
      if (this.failedListeners.contains(connectionFailedListener)) {
        Logger.log(StringDecryptor.decrypt("}yvzs"), StringDecryptor.decrypt("}yv{z") + String.valueOf(connectionFailedListener) + StringDecryptor.decrypt("}yv{{"));
      } else {
        this.failedListeners.add(connectionFailedListener);
      }
    }
  }

  public final void unregisterConnectionCallbacks(ApiClient.ConnectionCallbacks connectionCallbacks) {
    Preconditions.checkNotNull(connectionCallbacks);
    synchronized (this.lock) {
      if (this.connectionListeners.remove(connectionCallbacks)) {
        // During a pass, the removed callback is recorded so the running notifyConnected loop will
        // not call it.
        if (this.delivering) {
          this.deferredConnectedListeners.add(connectionCallbacks);
        } else {
          return;
        }
      } else {
        Logger.log(StringDecryptor.decrypt("}yvzs"), StringDecryptor.decrypt("}yv{y") + String.valueOf(connectionCallbacks) + StringDecryptor.decrypt("}yv{x"));
      }
    }
  }

   @Override
   public final boolean handleMessage(Message message) {
      int what = message.what;
      // Only what=1 is expected. Any other code is logged through Log.wtf with a stack trace and
      // reported as unhandled.
      if (what != 1) {
         String tag = StringDecryptor.decrypt("}yvzs");
         String text = android.support.v4.media.StringConcat.concat(StringDecryptor.decrypt("}yr{z"), what);
         Exception e = new Exception();
         Log.wtf(tag, text, e);
         return false;
      } else {
         ConnectionCallbacks callbacks = (ApiClient.ConnectionCallbacks)message.obj;
         synchronized(this.lock) {
            // State is re-checked at delivery time, because the callback may have been
            // unregistered, or the connection lost, after the message was queued. onConnected
            // receives a null bundle.
            if (listening && this.client.isConnected() && this.connectionListeners.contains(callbacks)) {
               callbacks.onConnected((Bundle)null);
            }
         }

         return true;
      }
   }

  public final void unregisterConnectionFailedListener(ApiClient.OnConnectionFailedListener connectionFailedListener) {
    Preconditions.checkNotNull(connectionFailedListener);
    synchronized (this.lock) {
      if (!this.failedListeners.remove(connectionFailedListener)) {
        Logger.log(StringDecryptor.decrypt("}yvzs"), StringDecryptor.decrypt("}yv{\u007f") + String.valueOf(connectionFailedListener) + StringDecryptor.decrypt("}yv{x"));
      }
    }
  }

  public final boolean isConnectionCallbacksRegistered(ApiClient.ConnectionCallbacks connectionCallbacks) {
    boolean contains;
    Preconditions.checkNotNull(connectionCallbacks);
    synchronized (this.lock) {
      contains = this.connectionListeners.contains(connectionCallbacks);
    }
    return contains;
  }

  public final boolean isConnectionFailedListenerRegistered(ApiClient.OnConnectionFailedListener connectionFailedListener) {
    boolean contains;
    Preconditions.checkNotNull(connectionFailedListener);
    synchronized (this.lock) {
      contains = this.failedListeners.contains(connectionFailedListener);
    }
    return contains;
  }

  public final void enable() {
    listening = true;
  }
}
