/*
 * Declares three callbacks for a connection's lifecycle: connected with an optional bundle, failed
 * with a result, and suspended with an int and a flag.
 */
package api.internal;

import android.os.Bundle;

import annotation.Nullable;

import com.google.android.gms.common.ConnectionResult;

public interface ConnectionListener
{

    public abstract void onConnected(@Nullable Bundle bundle);

    public abstract void onConnectionFailed(ConnectionResult connectionresult);

    public abstract void onConnectionSuspended(int i, boolean flag);
}
