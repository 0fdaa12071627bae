/*
 * Relays connection events into an l_2 object under the lock from l_2.w, unlocking in finally so a
 * throwing call still releases it. Success and failure both store their result through l_2.y and
 * then call l_2.C.
 */
package api.internal;

import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.internal.l_2;
import annotation.NonNull;
import annotation.Nullable;

public final class ConnectionSuspendHandler implements ConnectionListener {
    public final l_2 manager;

    public ConnectionSuspendHandler(l_2 manager, b3_2 unused) {
        this.manager = manager;
    }

    @Override
    public final void onConnected(@Nullable Bundle bundle) {
        l_2.w(manager).lock();
        try {
            l_2.y(manager, ConnectionResult.RESULT_SUCCESS);
            l_2.C(manager);
        } finally {
            l_2.w(manager).unlock();
        }
    }

    @Override
    public final void onConnectionSuspended(int cause, boolean lost) {
        l_2.w(manager).lock();
        try {
            // Only l_2.D decides the branch here. True passes false to l_2.z and hands cause and
            // lost to l_2.A; false passes true and forwards cause alone to the object from l_2.u.
            if (l_2.D(manager)) {
                l_2.z(manager, false);
                l_2.A(manager, cause, lost);
            } else {
                l_2.z(manager, true);
                l_2.u(manager).onConnectionSuspended(cause);
            }
        } finally {
            l_2.w(manager).unlock();
        }
    }

    @Override
    public final void onConnectionFailed(@NonNull ConnectionResult connectionResult) {
        l_2.w(manager).lock();
        try {
            l_2.y(manager, connectionResult);
            l_2.C(manager);
        } finally {
            l_2.w(manager).unlock();
        }
    }
}
