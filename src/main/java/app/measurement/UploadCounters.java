/*
 * Plain holder of five mutable long counters with no logic of its own.
 */
package app.measurement;

public final class UploadCounters {
    public long realtimeCount;
    public long sessionCount;
    public long importantCount;
    public long currentBundleCount;
    public long initializedCount;
}
