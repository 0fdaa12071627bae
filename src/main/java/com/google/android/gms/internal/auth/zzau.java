/*
 * Binder proxy for a remote interface. Each method gets a parcel from zza(), adds the zzat
 * listener with zzc.zze and one request with zzc.zzd, then passes a transaction number and the
 * parcel to zzc.
 */
package com.google.android.gms.internal.auth;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.telnenor.security.StringDecoder;

/**
 * Transaction numbers by request type: 5 zzaz, 6 zzax, 7 zzaq, 8 zzbb, 9 zzav; changing a number
 * breaks the match with the remote side.
 */
public final class zzau extends zza implements IInterface {

    public zzau(IBinder iBinder) {
        super(iBinder, StringDecoder.decode("}zwy\u007f"));
    }

    public final void zzd(zzat resultListener, zzaq deviceMetaDataRequest) throws RemoteException {
        Parcel parcel = zza();
        zzc.zze(parcel, resultListener);
        zzc.zzd(parcel, deviceMetaDataRequest);
        // All five methods write the listener before the request, and the remote side must read
        // them in that order.
        zzc(7, parcel);
    }

    public final void zze(zzat resultListener, zzbb syncRequest) throws RemoteException {
        Parcel parcel = zza();
        zzc.zze(parcel, resultListener);
        zzc.zzd(parcel, syncRequest);
        zzc(8, parcel);
    }

    public final void zzf(zzat resultListener, zzav notifyCompletionRequest) throws RemoteException {
        Parcel parcel = zza();
        zzc.zze(parcel, resultListener);
        zzc.zzd(parcel, notifyCompletionRequest);
        zzc(9, parcel);
    }

    public final void zzg(zzat resultListener, zzax retrieveDataRequest) throws RemoteException {
        Parcel parcel = zza();
        zzc.zze(parcel, resultListener);
        zzc.zzd(parcel, retrieveDataRequest);
        zzc(6, parcel);
    }

    public final void zzh(zzat resultListener, zzaz sendDataRequest) throws RemoteException {
        Parcel parcel = zza();
        zzc.zze(parcel, resultListener);
        zzc.zzd(parcel, sendDataRequest);
        zzc(5, parcel);
    }
}
