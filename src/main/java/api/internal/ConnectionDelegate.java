/*
 * Extends both connection listener interfaces with one failure callback that also receives the Api
 * involved and whether that failure should be resolved automatically.
 */
package api.internal;

import com.google.android.gms.common.ConnectionResult;

import app.result.Api;
import app.result.ApiClient.OnConnectionFailedListener;
import app.result.ApiClient.ConnectionCallbacks;

public interface ConnectionDelegate extends OnConnectionFailedListener, ConnectionCallbacks
{
    void onFailure(final ConnectionResult result, final Api api, final boolean autoResolve);
}
