/*
 * Adapts an api.internal OnConnectionFailedListener to the AppEventListener interface:
 * onConnectionFailed hands the ConnectionResult unchanged to the delegate set at construction,
 * which cannot be replaced because the field is final.
 */
package app.selmeria;

import annotations.NonNull;
import api.internal.OnConnectionFailedListener;
import com.google.android.gms.common.ConnectionResult;

public final class ConnectionFailedForwarder implements AppEventListener.OnConnectionFailedListener {
    public ConnectionFailedForwarder(OnConnectionFailedListener onConnectionFailedListener) {
        this.delegate = onConnectionFailedListener;
    }

    @Override
    public final void onConnectionFailed(@NonNull ConnectionResult connectionResult) {
        this.delegate.onConnectionFailed(connectionResult);
    }

    public final OnConnectionFailedListener delegate;
}
