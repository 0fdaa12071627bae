/*
 * Stores a zzbw request and sends it later through zzp.zzd (code 2), using the service of the
 * connected zzi. The TaskCompletionSource it receives is wrapped in a zzx status callback.
 */
package com.google.android.gms.internal.auth;

import android.os.RemoteException;

import com.google.android.gms.tasks.TaskCompletionSource;

import api.internal.BiConsumerRemote;

public final class zzt implements BiConsumerRemote {
    public final zzab zza;
    public final zzbw zzb;

    public zzt(zzab client, zzbw writeRequest) {
        this.zza = client;
        this.zzb = writeRequest;
    }

    @Override
    public final void accept(Object obj, Object obj2) throws RemoteException {
        zzab client = this.zza;
        zzbw writeRequest = this.zzb;
        ((zzp) ((zzi) obj).getService()).zzd(new zzx(client, (TaskCompletionSource) obj2), writeRequest);
    }
}
