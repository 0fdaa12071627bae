package app.measurement;

import android.os.Bundle;

import com.google.android.gms.measurement.internal.zzas;
import com.google.android.gms.measurement.internal.zzau;

/**
 * An event (zzau) opened up for editing: its parameters as a plain Bundle that can be changed and
 * turned back into an event.
 */
public final class EventBundleWrapper {
    public String name;
    public String origin;
    public long timestamp;
    public final Bundle params;

    public EventBundleWrapper(String name, String origin, Bundle params, long timestamp) {
        this.name = name;
        this.origin = origin;
        this.params = params == null ? new Bundle() : new Bundle(params);
        this.timestamp = timestamp;
    }

    public static EventBundleWrapper fromEvent(zzau event) {
        return new EventBundleWrapper(event.a, event.c, event.b == null ? null : event.b.l3(), event.F);
    }

    public final zzau toEvent() {
        return new zzau(this.name, new zzas(new Bundle(this.params)), this.origin, this.timestamp);
    }
}
