// Stand-in for zzi of play-services-auth-base's obfuscated internals (not served): the account
// service client that zzv builds; its service is the zzp proxy. Without the services APK it never
// connects and calls end in the connection-failure path.
package com.google.android.gms.internal.auth;

import android.content.Context;
import android.os.IBinder;
import android.os.Looper;

import com.google.android.gms.common.Feature;
import com.telnenor.security.jt0ocfjrn74h8urchg2ioa457k;

import app.selmeria.ClientSettings;

import common.GmsClient;

final class zzi extends GmsClient<zzp> {
    zzi(Context context, Looper looper, ClientSettings clientSettings, api.internal.ConnectionCallbacks connectionCallbacks, api.internal.OnConnectionFailedListener connectionFailedListener) {
        super(context, looper, 224, clientSettings, connectionCallbacks, connectionFailedListener);
    }

    @Override
    public zzp createServiceInterface(IBinder binder) {
        return binder == null ? null : new zzp(binder);
    }

    public Feature[] getApiFeatures() {
        return new Feature[]{auth.account.k_2.i, auth.account.k_2.j};
    }

    @Override
    public String getServiceDescriptor() {
        return jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}zt{~");
    }

    @Override
    public String getStartServiceAction() {
        return "com.google.android.gms.auth.account.data.service.START";
    }
}
