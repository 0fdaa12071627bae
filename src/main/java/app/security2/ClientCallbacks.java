/*
 * Callback contract extending Api.ApiOptions2, with one method each for an account result, a
 * connection with its ConnectionInfo, a lost connection and a timeout.
 */
package app.security2;

import com.google.android.gms.common.internal.IAccountAccessor;

import app.result.Api;
import service.ConnectionInfo;

public interface ClientCallbacks extends Api.ApiOptions2 {

    void onResult(IAccountAccessor result, boolean resolveAccountRequested);

    void onConnected(final ConnectionInfo connectionInfo);

    void onConnectionLost();

    void onTimeout();
}
