/*
 * Sending side of AdapterCreatorProvider. Each method sends an empty request parcel with zzbg,
 * reads its value from the reply parcel, and recycles that reply before returning.
 */
package app.ads;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.ads.internal.client.zzen;
import com.google.android.gms.internal.ads.zzato;
import com.google.android.gms.internal.ads.zzatq;
import com.google.android.gms.internal.ads.zzbnx;
import com.google.android.gms.internal.ads.zzbny;
import com.telnenor.security.jt0ocfjrn74h8urchg2ioa457k;

public final class MobileAdsProxy extends zzato implements AdapterCreatorProvider {
    public MobileAdsProxy(IBinder iBinder) {
        super(iBinder, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~xvxz"));
    }

    @Override
    public final zzen getLiteSdkVersion() throws RemoteException {
        // Code 1 replies with a parcelable zzen, which is read through zzen.CREATOR.
        Parcel zzbg = zzbg(1, zza());
        zzen liteSdkVersion = (zzen) zzatq.zza(zzbg, zzen.CREATOR);
        // The reply parcel is recycled only after the value has been read out of it.
        zzbg.recycle();
        return liteSdkVersion;
    }

    @Override
    public final zzbny getAdapterCreator() throws RemoteException {
        Parcel zzbg = zzbg(2, zza());
        // Code 2 replies with a strong binder, which zzbnx.zzf turns into a zzbny.
        zzbny zzbny = zzbnx.zzf(zzbg.readStrongBinder());
        zzbg.recycle();
        return zzbny;
    }
}
