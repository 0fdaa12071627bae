/*
 * Immutable pairing of a ConnectionResult with the request code it was raised under.
 * LifecycleResolutionCallback keeps it as its pending entry and saves it across recreation.
 */
package api.internal;

import com.google.android.gms.common.ConnectionResult;

import app.selmeria.Preconditions2;

/**
 * Holds a connection result together with its request code.
 */
public final class ConnectionResultEntry {
    public final ConnectionResult connectionResult;

    public final int requestCode;

    public ConnectionResultEntry(ConnectionResult connectionResult, int requestCode) {
        // Checked before assignment, so the getter below is not meant to return null.
        Preconditions2.checkNotNull(connectionResult);
        this.connectionResult = connectionResult;
        this.requestCode = requestCode;
    }

    public final int getRequestCode() {
        return requestCode;
    }

    public final ConnectionResult getConnectionResult() {
        return connectionResult;
    }
}
