/*
 * Runnable that logs an app event for an EventListenerBridge2. run asks the owner's network helper
 * to build an event from the stored name, origin and params, stamped with the owner's current
 * clock time and the flags false and true. It then passes the built event, checked with
 * Preconditions2.checkNotNull, together with the name to buildEventForApp.
 */
package app.measurement;

import android.os.Bundle;

import com.google.android.gms.measurement.internal.zzau;
import com.telnenor.security.jt0ocfjrn74h8urchg2ioa457k;

import app.selmeria.Preconditions2;

public final class EventLogTask implements Runnable {
    public final Bundle params;
    public final String name;
    public final String origin;
    public final EventListenerBridge2 owner;


    public EventLogTask(EventListenerBridge2 eventListenerBridge2, String name, String origin, Bundle params) {
        this.owner = eventListenerBridge2;
        this.name = name;
        this.origin = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("u|q");
        this.params = params;

    }

    @Override
    public final void run() {
        zzau event = owner.owner.getNetworkHelper().createEvent(this.name, this.origin, this.params, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("u{v"), owner.owner.getClock().currentTimeMillis(), false, true);
        owner.owner.buildEventForApp(Preconditions2.checkNotNull(event), this.name);
    }
}
