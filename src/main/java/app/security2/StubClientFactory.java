/*
 * Supplies the builder wired into STUB_API; buildClient treats its options object as ApiOptions
 * and reads ServiceClient.clientVersion.
 */
package app.security2;

import android.content.Context;
import android.os.Looper;

import app.selmeria.ClientSettings;
import app.result.Api;
import api.internal.ConnectionCallbacks;
import api.internal.OnConnectionFailedListener;
import service.ServiceClient;

public final class StubClientFactory extends Api.ClientBuilder {

    @Override
    public Api.ApiOptions2 buildClient(Context context, Looper looper, ClientSettings clientSettings, Object object, ConnectionCallbacks connectionCallbacks, OnConnectionFailedListener connectionFailedListener) {
        // The cast throws ClassCastException for a non-null argument of any other type, while null
        // passes through.
        ApiOptions apiOptions = (ApiOptions) object;
        int version = ServiceClient.clientVersion;
        throw null;
    }
}
