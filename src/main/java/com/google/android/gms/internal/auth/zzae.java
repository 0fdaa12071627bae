package com.google.android.gms.internal.auth;

import android.os.RemoteException;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BaseImplementation;

import app.result.k_2;
import app.result.u_2;

import norleria.h_2;

/**
 * Asks the service for the account named zza. The reply arrives in a zzad, which sets this call's
 * result.
 */
final class zzae extends BaseImplementation.ApiMethodImpl {
    public final String zza;

    public zzae(zzal authStatus, kb.a_2 api, k_2 apiClient, String accountName) {
        super(api, apiClient);
        this.zza = accountName;
    }

    @Override
    public final u_2 createFailedResult(Status status) {
        return new zzai(status, null);
    }

    @Override
    public final void doExecute(kb.a_2.b_2 anyClient) throws RemoteException {
        ((h_2) ((zzam) anyClient).getService()).c3(new zzad(this), zza);
    }
}
