/*
 * Client that binds to the remote service named by a start action and a descriptor and wraps the
 * binder it gets. It also declares the feature and the minimum service APK version the connection
 * needs, and it turns on client telemetry.
 */
package com.google.android.gms.internal.auth;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.common.Feature;
import com.telnenor.security.StringDecoder;

import app.selmeria.ClientSettings;

import common.GmsClient;

import norleria.NorleRiaService;
import norleria.NorleRiaServiceStub;

public final class zzam extends GmsClient<NorleRiaService> {
    public zzam(Context context, Looper looper, ClientSettings clientSettings, api.internal.ConnectionCallbacks connectionCallbacks, api.internal.OnConnectionFailedListener connectionFailedListener) {
        // The fixed 120 is passed straight to the GmsClient constructor together with the settings
        // and both callbacks.
        super(context, looper, 120, clientSettings, connectionCallbacks, connectionFailedListener);
    }

    @Override
    public final NorleRiaService createServiceInterface(IBinder iBinder) {
        // zzac, zzae and zzag call the NorleRiaService returned here through getService().
        return NorleRiaServiceStub.asInterface(iBinder);
    }

    public final Feature[] getApiFeatures() {
        // Declares a single feature, wa.k_2.l, as this client's API feature set.
        return new Feature[]{wa.k_2.l};
    }

    @Override
    public final int getMinApkVersion() {
        // Lowest service APK version this client reports that it needs.
        return 12451000;
    }

    @Override
    public final String getServiceDescriptor() {
        return StringDecoder.decode("}zwyz");
    }

    @Override
    public final String getStartServiceAction() {
        return StringDecoder.decode("}zwyy");
    }

    public final boolean usesClientTelemetry() {
        return true;
    }
}
