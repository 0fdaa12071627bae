/*
 * Relays connection events into an l_2 object. Each update runs under the lock from l_2.w,
 * released in finally so a throwing call still frees it. Success and failure both record a result
 * through l_2.x and then call l_2.C; success first passes the connection Bundle to l_2.B.
 */
package api.internal;

import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.internal.l_2;
import annotation.NonNull;
import annotation.Nullable;

public final class ConnectedStateHandler implements ConnectionListener {
    public final l_2 manager;

    public ConnectedStateHandler(l_2 manager, z2_2 unused) {
        this.manager = manager;
    }

    @Override
    public final void onConnected(@Nullable Bundle bundle) {
        l_2.w(manager).lock();
        try {
            l_2.B(manager, bundle);
            l_2.x(manager, ConnectionResult.RESULT_SUCCESS);
            l_2.C(manager);
        } finally {
            l_2.w(manager).unlock();
        }
    }

    @Override
    public final void onConnectionSuspended(int cause, boolean lost) {
        l_2.w(manager).lock();
        try {
            // Takes the first branch when l_2.D is true or when l_2.f holds no successful result.
            // Only a stored successful result with D false passes true to l_2.z and forwards cause
            // to the object from l_2.v.
            if (l_2.D(manager) || l_2.f(manager) == null || !l_2.f(manager).isSuccess()) {
                l_2.z(manager, false);
                l_2.A(manager, cause, lost);
            } else {
                l_2.z(manager, true);
                l_2.v(manager).onConnectionSuspended(cause);
            }
        } finally {
            l_2.w(manager).unlock();
        }
    }

    @Override
    public final void onConnectionFailed(@NonNull ConnectionResult connectionResult) {
        l_2.w(manager).lock();
        try {
            l_2.x(manager, connectionResult);
            l_2.C(manager);
        } finally {
            l_2.w(manager).unlock();
        }
    }
}
