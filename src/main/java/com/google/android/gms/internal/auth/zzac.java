package com.google.android.gms.internal.auth;

import android.os.RemoteException;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BaseImplementation;

import app.result.k_2;
import app.result.u_2;

import norleria.h_2;

/**
 * Passes zza to the service's zzf, then sets Status.I at once. No service callback is awaited.
 */
final class zzac extends BaseImplementation.ApiMethodImpl {
    public final boolean zza;

    public zzac(zzal authStatus, kb.a_2 api, k_2 apiClient, boolean enabled) {
        super(api, apiClient);
        this.zza = enabled;
    }

    @Override
    public final u_2 createFailedResult(Status status) {
        return new zzaj(status);
    }

    @Override
    public final void doExecute(kb.a_2.b_2 anyClient) throws RemoteException {
        ((h_2) ((zzam) anyClient).getService()).zzf(zza);
        // Reached only if zzf returns without throwing.
        setResult(new zzaj(Status.I));
    }
}
