package app.measurement;

/**
 * One stored user attribute row: the app it belongs to, its origin, name, set time and value.
 */
public final class ConditionalProperty {
    public final String appId;
    public final String origin;
    public final String name;
    public final long timestamp;
    public final Object value;
    public final long setTimestamp;

    public ConditionalProperty(String appId, String origin, String name, long timestamp, Object value) {
        this.appId = appId;
        this.origin = origin;
        this.name = name;
        this.timestamp = timestamp;
        this.value = value;
        this.setTimestamp = timestamp;
    }
}
