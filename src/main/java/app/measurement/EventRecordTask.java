/*
 * Captures screen-change arguments so ScreenTracker.logScreenChangeForced can run later on
 * whichever thread runs this Runnable, with null passed as its last argument.
 */
package app.measurement;

public final class EventRecordTask implements Runnable {
    public final ScreenTracker service;
    public final ConditionalEvent first;
    public final ConditionalEvent second;
    public final long timestamp;
    public final boolean flag;

    public EventRecordTask(ScreenTracker screenTracker, ConditionalEvent appSession, ConditionalEvent appSession2, long timestamp, boolean flag) {
        this.service = screenTracker;
        this.first = appSession;
        this.second = appSession2;
        this.timestamp = timestamp;
        this.flag = flag;
    }

    public final void run() {
        // All fields are final, so the call sees exactly the values captured at construction.
        ScreenTracker.logScreenChangeForced(this.service, this.first, this.second, this.timestamp, this.flag, null);
    }
}
