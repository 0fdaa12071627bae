package app.measurement;

/**
 * Plain mutable counters with no synchronization; every field starts at zero.
 */
public final class UploadCounters {
    public long eventCount;
    public long batchCount;
    public long uploadCount;
    public long failureCount;
    public long lastTimestamp;
}
