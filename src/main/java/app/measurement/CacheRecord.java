/*
 * Immutable holder of a name, an enabled flag and a timestamp, all fixed at construction.
 */
package app.measurement;

public final class CacheRecord {
    public final boolean enabled;
    public final String name;
    public final long timestamp;

    public CacheRecord(String str, boolean z, long j) {
        this.name = str;
        this.enabled = z;
        this.timestamp = j;
    }
}
