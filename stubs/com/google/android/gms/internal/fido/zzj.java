// Stand-in for play-services-fido's obfuscated client builder zzj
// (com.google.android.gms.internal.fido, not served): builds the zzk client for the Api that
// fido.BrowserFido2Client registers.
package com.google.android.gms.internal.fido;

import android.content.Context;
import android.os.Looper;

import app.result.Api;
import app.selmeria.ClientSettings;

public final class zzj extends Api.ClientBuilder {
    @Override
    public Api.ApiOptions2 buildClient(Context context, Looper looper, ClientSettings settings, Object options,
                                       api.internal.ConnectionCallbacks connectionCallbacks,
                                       api.internal.OnConnectionFailedListener connectionFailedListener) {
        return new zzk(context, looper, settings, connectionCallbacks, connectionFailedListener);
    }
}
