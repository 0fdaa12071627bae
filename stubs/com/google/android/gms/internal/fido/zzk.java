// Stand-in for play-services-fido's obfuscated services client zzk
// (com.google.android.gms.internal.fido, not served): the browser FIDO2 client whose getService()
// fido.BrowserFido2Client's calls use. It binds like every in-tree services client (common.GmsClient);
// the service id, action and descriptor are this stand-in's own. No Google Play services APK is on
// this machine, so the connection fails and the client's calls end in its failure status.
package com.google.android.gms.internal.fido;

import android.content.Context;
import android.os.IBinder;
import android.os.Looper;

import app.selmeria.ClientSettings;
import common.GmsClient;

public final class zzk extends GmsClient<zzn> {
    public zzk(Context context, Looper looper, ClientSettings clientSettings,
              api.internal.ConnectionCallbacks connectionCallbacks,
              api.internal.OnConnectionFailedListener connectionFailedListener) {
        super(context, looper, 149, clientSettings, connectionCallbacks, connectionFailedListener);
    }

    @Override
    protected String getStartServiceAction() {
        return zzn.DESCRIPTOR + ".START";
    }

    @Override
    protected String getServiceDescriptor() {
        return zzn.DESCRIPTOR;
    }

    @Override
    protected zzn createServiceInterface(IBinder binder) {
        return binder == null ? null : new zzn(binder);
    }
}
