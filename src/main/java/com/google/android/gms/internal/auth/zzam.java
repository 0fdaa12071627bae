package com.google.android.gms.internal.auth;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.common.Feature;
import com.telnenor.security.StringDecoder;

import app.result.k_2;

import app.selmeria.f_2;
import app.selmeria.i_2;

import norleria.g_2;

public final class zzam extends i_2 {
    public zzam(Context context, Looper looper, f_2 clientSettings, k_2.b_2 connectionCallbacks, k_2.c_2 connectionFailedListener) {
        super(context, looper, 120, clientSettings, connectionCallbacks, connectionFailedListener);
    }

    @Override
    public final IInterface createServiceInterface(IBinder iBinder) {
        // zzac, zzae and zzag cast getService() to h_2, so the object returned here must stay
        // castable to h_2.
        return g_2.A3(iBinder);
    }

    @Override
    public final Feature[] getApiFeatures() {
        return new Feature[]{wa.k_2.l};
    }

    @Override
    public final int getMinApkVersion() {
        // Must stay in step with the service version that offers the calls made through h_2.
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

    @Override
    public final boolean usesClientTelemetry() {
        return true;
    }
}
