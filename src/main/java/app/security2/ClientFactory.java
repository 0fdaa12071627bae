/*
 * Builds the client for CLIENT_API. buildClient takes the options object as ClientOptions and
 * returns a new ServiceClient that wraps the context, looper and settings, plus arguments built
 * from those settings and both listeners.
 */
package app.security2;

import android.content.Context;
import android.os.Looper;

import app.selmeria.ClientSettings;
import app.result.Api;
import api.internal.ConnectionCallbacks;
import api.internal.OnConnectionFailedListener;
import service.ServiceClient;

public final class ClientFactory extends Api.ClientBuilder {
    @Override
    public Api.ApiOptions2 buildClient(final Context context, final Looper looper, final ClientSettings clientSettings, final Object object, final ConnectionCallbacks connectionCallbacks, final OnConnectionFailedListener connectionFailedListener) {
        final ClientOptions security = (ClientOptions) object;
        Context context1 = context;
        // ServiceClient takes the failure listener before the connection callbacks, which is the
        // reverse of this method's parameter order.
        return new ServiceClient(context1,
                looper,
                true,
                clientSettings,
                ServiceClient.buildArgs(clientSettings),
                connectionFailedListener,
                connectionCallbacks);
    }
}
