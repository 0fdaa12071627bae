/*
 * Client side of RewardedCallback: setLoadCallback writes the zzs into a parcel and sends it as
 * transaction 1 through zzbh, while isLoaded sends transaction 2 through zzbg and reads a boolean
 * from the reply.
 */
package app.ads;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.ads.internal.client.zzs;
import com.google.android.gms.internal.ads.zzato;
import com.google.android.gms.internal.ads.zzatq;
import com.telnenor.security.jt0ocfjrn74h8urchg2ioa457k;

public final class AdEventListenerProxy extends zzato implements RewardedCallback {
    public AdEventListenerProxy(IBinder iBinder) {
        super(iBinder, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~xw|y"));
    }

    @Override
    public final void setLoadCallback(zzs adInfoParcel) throws RemoteException {
        Parcel parcel = zza();
        zzatq.zzd(parcel, adInfoParcel);
        zzbh(1, parcel);
    }

    @Override
    public final boolean isLoaded() throws RemoteException {
        Parcel parcel = zzbg(2, zza());
        boolean zzg = zzatq.zzg(parcel);
        // The reply is recycled only after the flag is read, so the parcel must not be touched
        // again.
        parcel.recycle();
        return zzg;
    }
}
