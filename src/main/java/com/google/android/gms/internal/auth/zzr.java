/*
 * Holds an account for a deferred remote call. Given the connected zzi and a TaskCompletionSource,
 * it calls zzp.zzg (code 6) with the account. A zzaa callback built around the task receives the
 * reply.
 */
package com.google.android.gms.internal.auth;

import android.accounts.Account;
import android.os.RemoteException;

import com.google.android.gms.tasks.TaskCompletionSource;

import api.internal.BiConsumerRemote;

public final class zzr implements BiConsumerRemote {
    public final zzab zza;
    public final Account zzb;

    public zzr(zzab client, Account account) {
        this.zza = client;
        this.zzb = account;
    }

    @Override
    public final void accept(Object obj, Object obj2) throws RemoteException {
        zzab client = this.zza;
        Account account = this.zzb;
        ((zzp) ((zzi) obj).getService()).zzg(new zzaa(client, (TaskCompletionSource) obj2), account);
    }
}
