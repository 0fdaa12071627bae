/*
 * Relays install progress for one session to the listener registry and, once the work finishes,
 * re-sends the original broadcast intent a single time. onStart and onStatus both pass the held
 * session state to InstallStateReceiver.dispatchState, with the codes 5 and 6, while onFinish
 * works only with the intent and the context.
 */
package app.callbacks;

import android.content.Context;
import android.content.Intent;

import app.compat.PrefixedLogger;
import app.status.ErrorCode;

import com.telnenor.security.jt0ocfjrn74h8urchg2ioa457k;

/**
 * Reports the outcome of an install for one session to the listener registry.
 */
public final class SessionBroadcastTask implements UpdateListener {
  public final InstallStateReceiver listenerRegistry;
  public final SplitSessionState sessionState;
  public final Intent intent;
  public final Context context;

  public SessionBroadcastTask(
    InstallStateReceiver listenerRegistry, SplitSessionState splitSessionState, Intent intent, Context context) {
    this.listenerRegistry = listenerRegistry;
    this.sessionState = splitSessionState;
    this.intent = intent;
    this.context = context;
  }

  @Override
  public final void onStart() {
    // Passes 0 as the error value, since a start carries no error code.
    InstallStateReceiver.dispatchState(listenerRegistry, sessionState, 5, 0);
  }

  @Override
  public final void onStatus(@ErrorCode int errorCode) {
    InstallStateReceiver.dispatchState(listenerRegistry, sessionState, 6, errorCode);
  }

  @Override
  public final void onFinish() {
    // The extra marks the intent as already re-sent, so the broadcast is repeated only once.
    String extraName = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("");
    if (!intent.getBooleanExtra(extraName, false)) {
      intent.putExtra(extraName, true);
      context.sendBroadcast(intent);
    } else {
      // Reached when the intent already carries the extra, so the registry's logger records an
      // error instead of broadcasting again.
      PrefixedLogger logger = InstallStateReceiver.getTaskHandleOf(listenerRegistry);
      logger.error(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""));
    }
  }
}
