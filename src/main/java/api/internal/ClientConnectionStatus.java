/*
 * Adapts the manager held here to ConnectionStatus, so that isConnected reports whatever
 * manager.u() returns.
 */
package api.internal;

import app.selmeria.ConnectionStatus;

public final class ClientConnectionStatus implements ConnectionStatus {
    public final com.google.android.gms.common.api.internal.q_2 manager;

    public ClientConnectionStatus(com.google.android.gms.common.api.internal.q_2 manager) {
        this.manager = manager;
    }

    @Override
    public final boolean isConnected() {
        return manager.u();
    }
}
