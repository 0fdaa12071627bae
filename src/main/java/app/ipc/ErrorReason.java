package app.ipc;

/** Why the player service could not load a thumbnail; names it does not know read as UNKNOWN. */
public enum ErrorReason {
    NETWORK_ERROR,
    INTERNAL_ERROR,
    UNKNOWN
}
