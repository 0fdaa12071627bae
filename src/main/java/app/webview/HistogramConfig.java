package app.webview;

/**
 * Marker argument of Histogram's constructor; SortedEntryBuilder always passes null and Histogram
 * never reads it.
 */
public final class HistogramConfig {
    private HistogramConfig() {
    }
}
