/*
 * Holds every argument of one event so it can be dispatched later by whoever runs this Runnable,
 * and run forwards them unchanged, in the same order, to AppEventManager.dispatchEvent.
 */
package app.measurement;

import android.os.Bundle;

public final class DeferredEventTask2 implements Runnable {
    public final AppEventManager owner;
    public final String name;
    public final String origin;
    public final long timestampMillis;
    /**
     * The bundle is kept by reference, so changes made to it after construction are seen when
     * run() dispatches.
     */
    public final Bundle params;
    public final boolean internal;
    public final boolean realtime;
    public final boolean debug;
    public final String source;

    public DeferredEventTask2(AppEventManager owner, String name, String origin, long timestampMillis, Bundle params, boolean internal, boolean realtime, boolean debug, String source) {
        this.owner = owner;
        this.name = name;
        this.origin = origin;
        this.timestampMillis = timestampMillis;
        this.params = params;
        this.internal = internal;
        this.realtime = realtime;
        this.debug = debug;
        this.source = source;
    }

    @Override
    public final void run() {
        this.owner.dispatchEvent(this.name, this.origin, this.timestampMillis, this.params, this.internal, this.realtime, this.debug, this.source);
    }
}
