/*
 * Holds an id and the clock time at creation; the one-argument constructor takes its id from the
 * network helper's generateRandomId.
 */
package app.measurement;

public final class SessionRecord {
    public final String appId;
    public long startTime;

    public SessionRecord(AppEventDispatcher dispatcher) {
        this(dispatcher, dispatcher.getNetworkHelper().generateRandomId());
    }

    public SessionRecord(AppEventDispatcher dispatcher, String appId) {
        this.appId = appId;
        this.startTime = dispatcher.getClock().currentTimeMillis();
    }
}
