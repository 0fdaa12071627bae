/*
 * Captures an account, a string and a bundle for a later remote call. When invoked with the
 * connected zzi and a TaskCompletionSource, it forwards all three through zzp.zzf (code 1). A zzw
 * callback resolves the task through zzab.zzf.
 */
package com.google.android.gms.internal.auth;

import android.accounts.Account;
import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gms.tasks.TaskCompletionSource;

import api.internal.BiConsumerRemote;

public final class zzs implements BiConsumerRemote {
    public final zzab zza;
    public final Account zzb;
    public final String zzc;
    public final Bundle zzd;

    public zzs(zzab client, Account account, String str, Bundle bundle) {
        this.zza = client;
        this.zzb = account;
        this.zzc = str;
        this.zzd = bundle;
    }

    @Override
    public final void accept(Object obj, Object obj2) throws RemoteException {
        zzab client = this.zza;
        Account account = this.zzb;
        String str = this.zzc;
        // The callback is created for each call because each call brings its own
        // TaskCompletionSource.
        Bundle bundle = this.zzd;
        ((zzp) ((zzi) obj).getService()).zzf(new zzw(client, (TaskCompletionSource) obj2), account, str, bundle);
    }
}
