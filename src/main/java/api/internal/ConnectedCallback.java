/*
 * Connection callback that, once the client stored in clientRef connects, passes that client and
 * the tracker to q_2.O with a true flag. A suspended connection is ignored.
 */
package api.internal;

import android.os.Bundle;

import annotation.Nullable;
import app.selmeria.Preconditions2;
import app.result.ApiClient;

import java.util.concurrent.atomic.AtomicReference;

public final class ConnectedCallback implements ApiClient.ConnectionCallbacks {
    public final com.google.android.gms.common.api.internal.q_2 manager;
    public final AtomicReference<ApiClient> clientRef;
    public final ApiPendingResult tracker;

    public ConnectedCallback(com.google.android.gms.common.api.internal.q_2 manager, AtomicReference clientRef, ApiPendingResult tracker) {
        this.manager = manager;
        this.clientRef = clientRef;
        this.tracker = tracker;
    }

    @Override
    public final void onConnected(@Nullable Bundle data) {
        ApiClient apiClient = clientRef.get();
        // checkNotNull makes onConnected fail if clientRef was never filled before the connection
        // arrived.
        com.google.android.gms.common.api.internal.q_2.O(manager, Preconditions2.checkNotNull(apiClient), tracker, true);
    }

    @Override
    public final void onConnectionSuspended(int cause) {
    }
}
