/*
 * Holds a client and a string, and runs a deferred remote call. When called with the connected zzi
 * and a TaskCompletionSource, it sends the string through zzp.zzh (code 3). A zzy callback wraps
 * the task so the reply completes it.
 */
package com.google.android.gms.internal.auth;

import android.os.RemoteException;

import com.google.android.gms.tasks.TaskCompletionSource;

import api.internal.BiConsumerRemote;

public final class zzq implements BiConsumerRemote {
    public final zzab zza;
    public final String zzb;

    public zzq(zzab client, String token) {
        this.zza = client;
        this.zzb = token;
    }

    @Override
    public final void accept(Object obj, Object obj2) throws RemoteException {
        zzab client = this.zza;
        String token = this.zzb;
        ((zzp) ((zzi) obj).getService()).zzh(new zzy(client, (TaskCompletionSource) obj2), token);
    }
}
