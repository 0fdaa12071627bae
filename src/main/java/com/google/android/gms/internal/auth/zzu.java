/*
 * Captures an AccountChangeEventsRequest and runs it later. Given the connected zzi and a
 * TaskCompletionSource, it sends the request through zzp.zze (code 4). A zzz callback around the
 * task receives the events response.
 */
package com.google.android.gms.internal.auth;

import android.os.RemoteException;

import com.google.android.gms.auth.AccountChangeEventsRequest;
import com.google.android.gms.tasks.TaskCompletionSource;

import api.internal.BiConsumerRemote;

public final class zzu implements BiConsumerRemote {
    public final zzab zza;
    public final AccountChangeEventsRequest zzb;

    public zzu(zzab client, AccountChangeEventsRequest request) {
        this.zza = client;
        this.zzb = request;
    }

    @Override
    public final void accept(Object obj, Object obj2) throws RemoteException {
        zzab client = this.zza;
        AccountChangeEventsRequest request = this.zzb;
        ((zzp) ((zzi) obj).getService()).zze(new zzz(client, (TaskCompletionSource) obj2), request);
    }
}
