package app.intents;

/** The local testing manager cannot be set up: its directory is not configured or missing. */
public final class IntentException extends Exception {
    public IntentException(String message) {
        super(message);
    }
}
