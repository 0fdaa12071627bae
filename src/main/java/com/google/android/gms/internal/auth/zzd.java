/*
 * Client-side Binder proxy: each method takes a request Parcel from zza(), writes its arguments,
 * and sends them with zzb under a fixed transaction code. It then reads the typed reply through
 * zzc.zza with the matching CREATOR and recycles the reply before returning. Each call writes its
 * arguments in a fixed order, which the receiving side must read back in the same order.
 */
package com.google.android.gms.internal.auth;

import android.accounts.Account;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.auth.AccountChangeEventsRequest;
import com.google.android.gms.auth.AccountChangeEventsResponse;
import com.telnenor.security.jt0ocfjrn74h8urchg2ioa457k;

public final class zzd extends zza implements zzf {
    public zzd(IBinder binder) {
        // The base class receives the Binder together with a fixed string.
        super(binder, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}zw~r"));
    }

    @Override
    public final Bundle zzd(String str, Bundle bundle) throws RemoteException {
        Parcel data = zza();
        data.writeString(str);
        zzc.zzd(data, bundle);
        // Each call uses its own code (2, 5, 7, 8 or 3), so changing one sends the request to a
        // different remote method.
        Parcel reply = zzb(2, data);
        Bundle result = (Bundle) zzc.zza(reply, Bundle.CREATOR);
        // The result is read out before recycling, so only the reply Parcel goes back to the pool.
        reply.recycle();
        return result;
    }

    @Override
    public final Bundle zze(Account account, String str, Bundle bundle) throws RemoteException {
        Parcel data = zza();
        zzc.zzd(data, account);
        data.writeString(str);
        zzc.zzd(data, bundle);
        Parcel reply = zzb(5, data);
        Bundle result = (Bundle) zzc.zza(reply, Bundle.CREATOR);
        reply.recycle();
        return result;
    }

    @Override
    public final Bundle zzf(Account account) throws RemoteException {
        Parcel data = zza();
        zzc.zzd(data, account);
        Parcel reply = zzb(7, data);
        Bundle bundle = (Bundle) zzc.zza(reply, Bundle.CREATOR);
        reply.recycle();
        return bundle;
    }

    @Override
    public final Bundle zzg(String str) throws RemoteException {
        Parcel data = zza();
        data.writeString(str);
        Parcel reply = zzb(8, data);
        Bundle bundle = (Bundle) zzc.zza(reply, Bundle.CREATOR);
        reply.recycle();
        return bundle;
    }

    @Override
    public final AccountChangeEventsResponse zzh(AccountChangeEventsRequest request) throws RemoteException {
        Parcel data = zza();
        zzc.zzd(data, request);
        Parcel reply = zzb(3, data);
        AccountChangeEventsResponse response = (AccountChangeEventsResponse) zzc.zza(reply, AccountChangeEventsResponse.CREATOR);
        reply.recycle();
        return response;
    }
}
