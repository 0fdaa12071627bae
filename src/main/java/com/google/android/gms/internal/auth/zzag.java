package com.google.android.gms.internal.auth;

import android.accounts.Account;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BaseImplementation;

import app.result.k_2;
import app.result.u_2;

import norleria.h_2;

/**
 * Sends account zza to the service's n2. The boolean reply comes back through zzaf, which sets the
 * result.
 */
final class zzag extends BaseImplementation.ApiMethodImpl {
    public final Account zza;

    public zzag(zzal authStatus, kb.a_2 api, k_2 apiClient, Account account) {
        super(api, apiClient);
        this.zza = account;
    }

    @Override
    public final u_2 createFailedResult(Status status) {
        return new zzak(status);
    }

    @Override
    public final void doExecute(kb.a_2.b_2 anyClient) throws RemoteException {
        ((h_2) ((zzam) anyClient).getService()).n2(new zzaf(this), zza);
    }
}
