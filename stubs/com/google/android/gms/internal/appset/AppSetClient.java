// Stand-in for the app-set SDK's obfuscated services client (com.google.android.gms.internal.appset), which no
// served version has under this name: binds the app-set service through the tree's own client base.
package com.google.android.gms.internal.appset;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import com.telnenor.security.StringDecoder;

import app.selmeria.ClientSettings;
import common.GmsClient;

public final class AppSetClient extends GmsClient<IInterface> {
    public AppSetClient(Context context, Looper looper, ClientSettings settings,
                        api.internal.ConnectionCallbacks connectionCallbacks,
                        api.internal.OnConnectionFailedListener connectionFailedListener) {
        super(context, looper, 300, settings, connectionCallbacks, connectionFailedListener);
    }

    @Override
    public final String getStartServiceAction() {
        return "com.google.android.gms.appset.service.START";
    }

    @Override
    public final String getServiceDescriptor() {
        return StringDecoder.decode("}{v\u007f~");
    }

    @Override
    public final IInterface createServiceInterface(IBinder binder) {
        return binder == null ? null : new AppSetServiceClient(binder);
    }
}
