/*
 * Sends AdEventListener callbacks across a binder, each as a numbered transaction through zzbh on
 * a parcel started by zza. Only onAdFailedToLoad carries a payload, the zze written by zzatq.zzd.
 */
package app.ads;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.ads.internal.client.zze;
import com.google.android.gms.internal.ads.zzato;
import com.google.android.gms.internal.ads.zzatq;
import com.telnenor.security.jt0ocfjrn74h8urchg2ioa457k;

public final class AdDisplayListenerProxy extends zzato implements AdEventListener {
    public AdDisplayListenerProxy(IBinder iBinder) {
        super(iBinder, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~xvys"));
    }

    @Override
    public final void onAdFailedToLoad(zze errorInfo) throws RemoteException {
        Parcel parcel = zza();
        zzatq.zzd(parcel, errorInfo);
        zzbh(1, parcel);
    }

    @Override
    public final void onAdOpened() throws RemoteException {
        // Codes are not in method order: failed to load 1, impression 2, closed 3, clicked 4,
        // opened 5; the receiving side must use the same numbers.
        zzbh(5, zza());
    }

    @Override
    public final void onAdClosed() throws RemoteException {
        zzbh(3, zza());
    }

    @Override
    public final void onAdClicked() throws RemoteException {
        zzbh(4, zza());
    }

    @Override
    public final void onAdImpression() throws RemoteException {
        zzbh(2, zza());
    }
}
