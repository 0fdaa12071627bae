// Stand-in for play-services-fido's obfuscated client builder zzo
// (com.google.android.gms.internal.fido, not served): builds the zzp client for the Api that
// fido.Fido2Client registers.
package com.google.android.gms.internal.fido;

import android.content.Context;
import android.os.Looper;

import app.result.Api;
import app.selmeria.ClientSettings;

public final class zzo extends Api.ClientBuilder {
    @Override
    public Api.ApiOptions2 buildClient(Context context, Looper looper, ClientSettings settings, Object options,
                                       api.internal.ConnectionCallbacks connectionCallbacks,
                                       api.internal.OnConnectionFailedListener connectionFailedListener) {
        return new zzp(context, looper, settings, connectionCallbacks, connectionFailedListener);
    }
}
