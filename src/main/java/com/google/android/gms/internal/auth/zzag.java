/*
 * Queued remove operation for one account, run against the zzam client; its result is always a
 * zzak that holds only a status.
 */
package com.google.android.gms.internal.auth;

import android.accounts.Account;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.internal.b_2;

import app.result.Api;
import app.result.ApiClient;

import norleria.NorleRiaService;

/**
 * Sends account zza to the service's removeNorleRia. The boolean reply comes back through zzaf, which sets the
 * result.
 */
final class zzag extends b_2.a_2<Result, Api.AnyClient> {
    public final Account zza;

    public zzag(zzal authStatus, Api<?> api, ApiClient apiClient, Account account) {
        super(api, apiClient);
        this.zza = account;
    }

    @Override
    protected final Result createFailedResult(Status status) {
        // A failure wraps the given status in the same zzak type that zzaf produces from a reply,
        // so callers see one result type.
        return new zzak(status);
    }

    @Override
    public final void doExecute(Api.AnyClient anyClient) throws RemoteException {
        ((zzam) anyClient).getService().removeNorleRia(new zzaf(this), zza);
    }
}
