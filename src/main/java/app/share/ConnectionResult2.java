package app.share;

/**
 * The result of connecting to the video player's service, or of a share target handed back by
 * name; UNKNOWN_ERROR stands for any name it does not know.
 */
public enum ConnectionResult2 {
    SUCCESS,
    INTERNAL_ERROR,
    UNKNOWN_ERROR,
    SERVICE_MISSING,
    SERVICE_VERSION_UPDATE_REQUIRED,
    SERVICE_DISABLED
}
