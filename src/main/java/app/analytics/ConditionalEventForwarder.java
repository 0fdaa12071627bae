/*
 * Relays measurement events to the owning manager's host. Each event with a non-null origin and a
 * name not in EventFilter.ALLOWED_EVENTS is copied into a new Bundle and passed to onMessage with
 * code 3.
 */
package app.analytics;

import android.os.Bundle;

import com.telnenor.security.jt0ocfjrn74h8urchg2ioa457k;

import app.measurement.EventListener2;

public final class ConditionalEventForwarder implements EventListener2 {

    public final ConditionalEventManager owner;

    public ConditionalEventForwarder(ConditionalEventManager owner) {
        this.owner = owner;
    }

    @Override
    public final void onEvent(String origin, String name, Bundle params, long timestamp) {
        // A null origin, or a name found in ALLOWED_EVENTS, drops the event without sending a
        // message.
        if (origin == null || !EventFilter.isAllowedName(name)) {
            return;
        }

        Bundle data = new Bundle();
        data.putString(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}{z\u007f"), name);
        data.putLong(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}xsz~"), timestamp);
        data.putBundle(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("\u007fr{t"), params);

        ConditionalEventManager.getHostOf(owner).onMessage(3, data);
    }
}
