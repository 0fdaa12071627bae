/*
 * Builds its message from the status once, and reads the code back from the kept Status on each
 * call.
 */
package app.result;

import com.google.android.gms.common.api.Status;

/**
 * Failure of a services API call, carrying the call's status.
 */
public class ApiException extends Exception {

    protected final Status mStatus;

    public ApiException(Status status) {
        // A null status message becomes empty, so code 7 without one gives the message "7: ".
        super(status.getStatusCode() + ": " + (status.getStatusMessage() != null ? status.getStatusMessage() : ""));
        this.mStatus = status;
    }

    public Status getStatus() {
        return mStatus;
    }

    public int getStatusCode() {
        return mStatus.getStatusCode();
    }
}
