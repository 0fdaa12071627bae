package app.measurement;

/**
 * The two kinds of storage a consent setting covers. The bundle key of each is its lower-case name.
 */
public enum ConsentType {
    AD_STORAGE,
    ANALYTICS_STORAGE;

    public final String key() {
        return name().toLowerCase(java.util.Locale.ROOT);
    }
}
