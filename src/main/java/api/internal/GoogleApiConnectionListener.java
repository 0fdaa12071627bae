/*
 * Routes client connection callbacks to an owning o_2 object. On connect it requires two values
 * taken from the owner to be non-null and passes the second a weak sign-in callback. On failure it
 * holds the owner's lock while a check on the result picks one of two owner calls. Suspension does
 * nothing.
 */
package api.internal;

import android.os.Bundle;

import annotation.NonNull;
import annotation.Nullable;
import app.selmeria.ClientSettings;
import app.selmeria.Preconditions2;
import app.result.ApiClient;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.internal.o_2;

public final class GoogleApiConnectionListener
    implements ApiClient.ConnectionCallbacks, ApiClient.OnConnectionFailedListener
{

    public final o_2 owner;

    public GoogleApiConnectionListener(o_2 client, ConnectionHelper connectionhelper)
    {
        owner = client;
    }

    @Override
    public final void onConnected(@Nullable Bundle bundle)
    {
        // Each checkNotNull throws if the owner lacks that value, so no sign-in callback is handed
        // over in that case.
        ClientSettings clientsettings = Preconditions2.checkNotNull(o_2.v(owner));
        Preconditions2.checkNotNull(o_2.x(owner)).onConnected(new WeakSignInCallback(owner));
    }

    @Override
    public final void onConnectionFailed(@NonNull ConnectionResult connectionresult)
    {
        // The lock covers the check and both branches, and the finally releases it even if a
        // branch throws.
        o_2.z(owner).lock();
        try
        {
            if (o_2.I(owner, connectionresult))
            {
                o_2.A(owner);
                o_2.E(owner);
            } else
            {
                o_2.C(owner, connectionresult);
            }
        }
        finally
        {
            o_2.z(owner).unlock();
        }
    }

    /**
     * The suspension cause is ignored.
     */
    @Override
    public final void onConnectionSuspended(int i)
    {
    }
}
