/*
 * Immutable description of one session: its ids, its position among sessions, a time stamp, the
 * data collection state and an installation id. All of them are fixed by the constructor and
 * returned as given.
 */
package app.sessions;

/** The session of an event as SessionsEncoderConfig writes it. */
public final class SignalsCallback {
    private final String sessionId;
    private final String firstSessionId;
    /**
     * This is a plain int with no range check, and the class does not derive it from the two ids.
     */
    private final int sessionIndex;
    private final long timestamp;
    private final ThumbnailPlayer details;
    private final String installationId;

    public SignalsCallback(String sessionId, String firstSessionId, int sessionIndex, long timestamp, ThumbnailPlayer details, String installationId) {
        this.sessionId = sessionId;
        this.firstSessionId = firstSessionId;
        this.sessionIndex = sessionIndex;
        this.timestamp = timestamp;
        this.details = details;
        this.installationId = installationId;
    }

    public final String getSessionId() {
        return sessionId;
    }

    public final String getFirstSessionId() {
        return firstSessionId;
    }

    public final int getSessionIndex() {
        return sessionIndex;
    }

    public final long getTimestamp() {
        return timestamp;
    }

    public final ThumbnailPlayer getDetails() {
        return details;
    }

    public final String getInstallationId() {
        return installationId;
    }
}
