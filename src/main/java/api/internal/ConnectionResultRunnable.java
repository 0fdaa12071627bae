/*
 * Applies a connection result for one client helper, but only if the map from d_2.C(helper.hub)
 * still holds a u_2 for the helper's key; otherwise the result is ignored. A failure goes straight
 * to manager.E. A success marks the helper ready, then either requests the service when the client
 * requires sign-in or fetches the remote service with the connectionless scopes.
 */
package api.internal;

import com.welvatix.DRUM_TUNER_DrumtunePRO_Drums_Percussion_Tuning.Logger;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.internal.d_2;
import com.google.android.gms.common.api.internal.u_2;
import com.telnenor.security.jt0ocfjrn74h8urchg2ioa457k;

public final class ConnectionResultRunnable implements Runnable {
    public final ConnectionResult result;
    public final ClientConnectionHelper helper;

    public ConnectionResultRunnable(ClientConnectionHelper helper, ConnectionResult result) {
        this.helper = helper;
        this.result = result;
    }

    @Override
    public final void run() {
        u_2 manager = (u_2) d_2.C(helper.hub).get(ClientConnectionHelper.getKey(helper));
        if (manager == null) {
            return;
        }
        if (result.isSuccess()) {
            // Marked ready before either branch, so the helper stays ready even if
            // getRemoteService below throws SecurityException.
            ClientConnectionHelper.markReady(helper, true);
            if (ClientConnectionHelper.getClient(helper).requiresSignIn()) {
                ClientConnectionHelper.requestService(helper);
                return;
            }
            try {
                ClientConnectionHelper.getClient(helper).getRemoteService(null, ClientConnectionHelper.getClient(helper).getScopesForConnectionlessNonSignIn());
                return;
            } catch (SecurityException e) {
                Logger.log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("x~z"), jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("x~{"), e);
                ClientConnectionHelper.getClient(helper).disconnect(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("x}r"));
                // After logging and disconnecting, the manager receives a new ConnectionResult
                // with code 10 in place of the successful one.
                manager.E(new ConnectionResult(10), null);
            }
        } else {
            manager.E(result, null);
        }
    }
}
