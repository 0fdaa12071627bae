/*
 * Client side of AdListener: each callback becomes a zzbh call with its transaction code and a
 * parcel started by zza, using the numbering FullScreenEventListenerStub decodes. Only
 * onAdFailedToShow and onAdFailedToLoad add a payload; every other method sends an empty request.
 */
package app.ads;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.ads.internal.client.zze;
import com.google.android.gms.internal.ads.zzato;
import com.google.android.gms.internal.ads.zzatq;
import com.telnenor.security.jt0ocfjrn74h8urchg2ioa457k;

public final class FullScreenEventProxy extends zzato implements AdListener {
    public FullScreenEventProxy(IBinder iBinder) {
        super(iBinder, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~xvy}"));
    }

    @Override
    public final void onAdLoaded() throws RemoteException {
        zzbh(6, zza());
    }

    @Override
    public final void onAdClicked() throws RemoteException {
        zzbh(1, zza());
    }

    @Override
    public final void onAdFailedToShow(int errorCode) throws RemoteException {
        Parcel parcel = zza();
        // The int is the only payload, read back by the stub with readInt under code 2.
        parcel.writeInt(errorCode);
        zzbh(2, parcel);
    }

    @Override
    public final void onAdFailedToLoad(zze errorInfo) throws RemoteException {
        Parcel parcel = zza();
        // zzatq.zzd takes the zze for code 8, which the stub reads back through zzatq.zza with
        // zze.CREATOR.
        zzatq.zzd(parcel, errorInfo);
        zzbh(8, parcel);
    }

    @Override
    public final void onAdSkipped() throws RemoteException {
        zzbh(7, zza());
    }

    @Override
    public final void onAdDismissed() throws RemoteException {
        zzbh(3, zza());
    }

    @Override
    public final void onAdImpression() throws RemoteException {
        zzbh(4, zza());
    }

    @Override
    public final void onAdShowed() throws RemoteException {
        zzbh(5, zza());
    }

    @Override
    public final void onAdRewarded() throws RemoteException {
        zzbh(9, zza());
    }
}
