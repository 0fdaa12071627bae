/*
 * Client-side proxy for a remote auth service. Each method gets a fresh parcel from zza(), writes
 * the callback binder first and then its arguments, and sends it with zzc under a fixed
 * transaction code (1, 2, 3, 4 or 6). The remote side must read fields in this same order, so
 * reordering writes here breaks the call.
 */
package com.google.android.gms.internal.auth;

import android.accounts.Account;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.auth.AccountChangeEventsRequest;
import com.google.android.gms.common.api.internal.IStatusCallback;
import com.telnenor.security.jt0ocfjrn74h8urchg2ioa457k;

public final class zzp extends zza implements IInterface {
    public zzp(IBinder iBinder) {
        // The encoded string is the interface descriptor sent with each call.
        super(iBinder, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}zt{~"));
    }

    /**
     * Code 2: sends a status callback followed by a zzbw request.
     */
    public final void zzd(IStatusCallback callback, zzbw writeRequest) throws RemoteException {
        Parcel zza = zza();
        zzc.zze(zza, callback);
        zzc.zzd(zza, writeRequest);
        zzc(2, zza);
    }

    /**
     * Code 4: sends a zzm callback, which receives a status and a change-events response, followed
     * by the events request.
     */
    public final void zze(zzm callback, AccountChangeEventsRequest accountChangeEventsRequest) throws RemoteException {
        Parcel zza = zza();
        zzc.zze(zza, callback);
        zzc.zzd(zza, accountChangeEventsRequest);
        zzc(4, zza);
    }

    /**
     * Code 1: the string and bundle come after the account, matching the order the service reads
     * them.
     */
    public final void zzf(zzo callback, Account account, String str, Bundle bundle) throws RemoteException {
        Parcel zza = zza();
        zzc.zze(zza, callback);
        zzc.zzd(zza, account);
        zza.writeString(str);
        zzc.zzd(zza, bundle);
        zzc(1, zza);
    }

    public final void zzg(zzk callback, Account account) throws RemoteException {
        Parcel zza = zza();
        zzc.zze(zza, callback);
        zzc.zzd(zza, account);
        zzc(6, zza);
    }

    /**
     * Code 3 sends only the callback and a string.
     */
    public final void zzh(zzk callback, String str) throws RemoteException {
        Parcel zza = zza();
        zzc.zze(zza, callback);
        zza.writeString(str);
        zzc(3, zza);
    }
}
