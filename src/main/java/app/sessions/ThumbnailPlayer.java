/*
 * Immutable data collection state: two status strings and a sampling rate, fixed at construction.
 */
package app.sessions;

/** The data collection state of a session as SessionsEncoderConfig writes it. */
public final class ThumbnailPlayer {
    private final String performanceStatus;
    private final String crashlyticsStatus;
    /**
     * The rate is stored as given, and no check bounds it to any range.
     */
    private final double samplingRate;

    public ThumbnailPlayer(String performanceStatus, String crashlyticsStatus, double samplingRate) {
        this.performanceStatus = performanceStatus;
        this.crashlyticsStatus = crashlyticsStatus;
        this.samplingRate = samplingRate;
    }

    public final String getPerformanceStatus() {
        return performanceStatus;
    }

    public final String getCrashlyticsStatus() {
        return crashlyticsStatus;
    }

    public final double getSamplingRate() {
        return samplingRate;
    }
}
