/*
 * Receiving side of the AdListener2 contract. zzbE switches on the transaction code and dispatches
 * to the subclass's onAdLoaded or onAdFailed, using the same codes that AdListenerProxy sends.
 */
package app.ads;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.ads.internal.client.zze;
import com.google.android.gms.internal.ads.zzatp;
import com.google.android.gms.internal.ads.zzatq;
import com.telnenor.security.jt0ocfjrn74h8urchg2ioa457k;

public abstract class AdListenerStub extends zzatp implements AdListener2 {
    public AdListenerStub() {
        super(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~xw|z"));
    }

    @Override
    public final boolean zzbE(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
        // Code 1 means loaded. Code 2 means failed and carries a zze in the request parcel.
        switch (i) {
            case 1:
                onAdLoaded();
                // The no-exception reply is written only after the callback returns, so an
                // exception thrown by the callback skips it.
                parcel2.writeNoException();
                break;
            case 2:
                zze error = (zze) zzatq.zza(parcel, zze.CREATOR);
                zzatq.zzc(parcel);
                onAdFailed(error);
                parcel2.writeNoException();
                break;
            default:
                // Any other code returns false, and no reply is written.
                return false;
        }
        return true;
    }
}
