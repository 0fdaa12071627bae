package account.picker;

import android.content.Intent;

/**
 * The services package cannot be used but the user can fix it (install, update or enable it)
 * through the intent given.
 */
public class AdIdTimeoutException extends Exception {
    private final int statusCode;
    private final Intent intent;

    public AdIdTimeoutException(int statusCode, String message, Intent intent) {
        super(message);
        this.statusCode = statusCode;
        this.intent = intent;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public Intent getIntent() {
        return intent == null ? null : new Intent(intent);
    }
}
