/*
 * Sends AdLoadedCallback calls across a binder. onAdLoaded writes the zze value into the parcel
 * from zza and sends it as transaction code 1. AdClientStub reads that code under the same
 * descriptor.
 */
package app.ads;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.ads.internal.client.zze;
import com.google.android.gms.internal.ads.zzato;
import com.google.android.gms.internal.ads.zzatq;
import com.telnenor.security.jt0ocfjrn74h8urchg2ioa457k;

public final class ClientProxy extends zzato implements AdLoadedCallback {
    public ClientProxy(IBinder iBinder) {
        super(iBinder, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~xvux"));
    }

    @Override
    public final void onAdLoaded(zze value) throws RemoteException {
        Parcel parcel = zza();
        zzatq.zzd(parcel, value);
        zzbh(1, parcel);
    }
}
