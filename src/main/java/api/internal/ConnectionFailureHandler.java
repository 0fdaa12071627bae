/*
 * Routes a client's connection result back to an o_2 manager held only weakly, so once the manager
 * is collected the result is silently dropped. The result must arrive on the looper of
 * o_2.u(manager).P, which is checked before anything else. The rest runs under the lock from
 * o_2.z.
 */
package api.internal;

import android.os.Looper;

import app.selmeria.BaseClient;
import app.selmeria.Preconditions2;
import app.result.Api;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.internal.o_2;
import com.telnenor.security.jt0ocfjrn74h8urchg2ioa457k;
import annotation.NonNull;

import java.lang.ref.WeakReference;

public final class ConnectionFailureHandler implements BaseClient.ConnectionResultCallback {
    public final Api api;
    public final boolean cancelled;
    public final WeakReference ref;

    public ConnectionFailureHandler(o_2 manager, Api api, boolean cancelled) {
        this.ref = new WeakReference<o_2>(manager);
        this.api = api;
        this.cancelled = cancelled;
    }

    @Override
    public final void onConnectionResult(@NonNull ConnectionResult result) {
        o_2 manager = (o_2)this.ref.get();
        if (manager == null) {
            return;
        }
        Preconditions2.checkState(Looper.myLooper() == o_2.u(manager).P.getLooper(), jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("xxr"));
        o_2.z(manager).lock();
        try {
            // When o_2.G(manager, 0) is false the method returns early; the finally block still
            // unlocks.
            if (!o_2.G(manager, 0)) {
                return;
            }
            // A successful result skips o_2.D but still reaches the o_2.H check, so o_2.E can run
            // for successes and failures alike.
            if (!result.isSuccess()) {
                o_2.D(manager, result, api, cancelled);
            }
            if (o_2.H(manager)) {
                o_2.E(manager);
            }
        } finally {
            o_2.z(manager).unlock();
        }
    }

    public static boolean isCancelled(ConnectionFailureHandler handler) {
        return handler.cancelled;
    }
}
