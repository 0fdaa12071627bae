/*
 * Sending side of the AdListener2 contract. Each call packs its arguments into a parcel obtained
 * from zza() and sends it with zzbh under a fixed transaction code, which AdListenerStub decodes.
 */
package app.ads;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.ads.internal.client.zze;
import com.google.android.gms.internal.ads.zzato;
import com.google.android.gms.internal.ads.zzatq;
import com.telnenor.security.jt0ocfjrn74h8urchg2ioa457k;

public final class AdListenerProxy extends zzato implements AdListener2 {
    public AdListenerProxy(IBinder iBinder) {
        super(iBinder, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~xw|z"));
    }

    @Override
    public final void onAdLoaded() throws RemoteException {
        // Transaction code 1 carries no arguments; the stub maps it to onAdLoaded.
        zzbh(1, zza());
    }

    @Override
    public final void onAdFailed(zze zze) throws RemoteException {
        Parcel zza = zza();
        // The error is written into the parcel before it is sent as code 2, and AdListenerStub
        // reads it back with zze.CREATOR.
        zzatq.zzd(zza, zze);
        zzbh(2, zza);
    }
}
