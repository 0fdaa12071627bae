/*
 * Sends ad loader calls to another process. Each method writes its arguments into a request parcel
 * and sends it under a fixed transaction code. Getters read their single value from the reply and
 * then recycle it.
 */
package app.ads;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.ads.internal.client.zzl;
import com.google.android.gms.internal.ads.zzato;
import com.google.android.gms.internal.ads.zzatq;

/**
 * Sending side of {@link AdManagerService}; transaction codes 1 to 5 match
 * {@link AdManagerCallbackStub}.
 */
public final class AdManagerServiceProxy extends zzato implements AdManagerService {
    public AdManagerServiceProxy(IBinder binder) {
        // This interface descriptor must match the one the receiving stub checks.
        super(binder, "com.google.android.gms.ads.internal.client.IAdLoader");
    }

    @Override
    public final void loadAd(zzl request) throws RemoteException {
        Parcel data = zza();
        zzatq.zzd(data, request);
        // No reply is read here, so the caller gets nothing back from the load.
        zzbh(1, data);
    }

    @Override
    public final String getAdUnitId() throws RemoteException {
        Parcel reply = zzbg(2, zza());
        String value = reply.readString();
        // Recycled only after the string has been read, because the reply's contents are gone once
        // it is recycled.
        reply.recycle();
        return value;
    }

    @Override
    public final boolean isEnabled() throws RemoteException {
        Parcel reply = zzbg(3, zza());
        boolean value = zzatq.zzg(reply);
        reply.recycle();
        return value;
    }

    @Override
    public final String getAdapterName() throws RemoteException {
        Parcel reply = zzbg(4, zza());
        String value = reply.readString();
        reply.recycle();
        return value;
    }

    @Override
    public final void loadAdWithCount(zzl request, int count) throws RemoteException {
        Parcel data = zza();
        zzatq.zzd(data, request);
        // The count is written after the request, and the receiving side must read the two in that
        // same order.
        data.writeInt(count);
        zzbh(5, data);
    }
}
