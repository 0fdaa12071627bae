/*
 * Adapts an api.internal ConnectionCallbacks to AppEventListener.ConnectionCallbacks by passing
 * each call and its arguments, including a null bundle, straight to the final delegate with no
 * other work.
 */
package app.selmeria;

import android.os.Bundle;

import annotations.Nullable;
import api.internal.ConnectionCallbacks;

public final class ConnectedForwarder implements AppEventListener.ConnectionCallbacks {
    public final ConnectionCallbacks delegate;

    public ConnectedForwarder(ConnectionCallbacks connectionCallbacks) {
        this.delegate = connectionCallbacks;
    }

    @Override
    public final void onConnected(@Nullable Bundle bundle) {
        this.delegate.onConnected(bundle);
    }

    @Override
    public final void onConnectionSuspended(int n) {
        this.delegate.onConnectionSuspended(n);
    }
}
