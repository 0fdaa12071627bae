/*
 * Adapts EventListener callbacks to AppEventManager, logging each event under one fixed pair of
 * arguments. When the first argument is non-empty, it is also passed as the origin to
 * logEventWithOrigin.
 */
package app.measurement;

import android.os.Bundle;
import android.text.TextUtils;

import com.telnenor.security.jt0ocfjrn74h8urchg2ioa457k;

/**
 * Forwards events to the event manager, passing the origin when one is given.
 */
public final class EventForwarder implements EventListener {

  public final AppEventManager dispatcher;

  public EventForwarder(AppEventManager dispatcher) {
    this.dispatcher = dispatcher;
  }

  @Override
  public final void onEvent(String str, String str2, Bundle bundle) {
    // TextUtils.isEmpty treats null and "" alike, so both take the plain logEvent path.
    if (TextUtils.isEmpty(str)) {
      dispatcher.logEvent(
        jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("u{v"),
        jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("u|q"),
        bundle
      );
    } else {
      dispatcher.logEventWithOrigin(
        jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("u{v"),
        jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("u|q"),
        bundle,
        str
      );
    }
  }
}
