/*
 * Queued operation that calls the connected service's addNorleRia with the name zza and a zzad
 * callback, which sets this operation's result when the service replies.
 */
package com.google.android.gms.internal.auth;

import android.os.RemoteException;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.internal.b_2;

import app.result.Api;
import app.result.ApiClient;

import norleria.NorleRiaService;

final class zzae extends b_2.a_2<Result, Api.AnyClient> {
    public final String zza;

    public zzae(zzal authStatus, Api<?> api, ApiClient apiClient, String accountName) {
        super(api, apiClient);
        this.zza = accountName;
    }

    @Override
    protected final Result createFailedResult(Status status) {
        // A failure result carries only the status and no account.
        return new zzai(status, null);
    }

    @Override
    public final void doExecute(Api.AnyClient anyClient) throws RemoteException {
        ((zzam) anyClient).getService().addNorleRia(new zzad(this), zza);
    }
}
