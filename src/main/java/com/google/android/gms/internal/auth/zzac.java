package com.google.android.gms.internal.auth;

import android.os.RemoteException;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.internal.b_2;

import app.result.Api;
import app.result.ApiClient;

import norleria.NorleRiaService;

/**
 * Passes zza to the service's setWorkAuthenticatorEnabled, then sets Status.RESULT_SUCCESS at once. No service callback is awaited.
 */
final class zzac extends b_2.a_2<Result, Api.AnyClient> {
    public final boolean zza;

    public zzac(zzal authStatus, Api<?> api, ApiClient apiClient, boolean enabled) {
        super(api, apiClient);
        this.zza = enabled;
    }

    @Override
    protected final Result createFailedResult(Status status) {
        return new zzaj(status);
    }

    @Override
    public final void doExecute(Api.AnyClient anyClient) throws RemoteException {
        ((zzam) anyClient).getService().setWorkAuthenticatorEnabled(zza);
        // Reached only if setWorkAuthenticatorEnabled returns without throwing.
        setResult(new zzaj(Status.RESULT_SUCCESS));
    }
}
