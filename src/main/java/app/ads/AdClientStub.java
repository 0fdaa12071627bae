/*
 * Receives binder transactions for AdLoadedCallback. Transaction code 1 carries one zze
 * parcelable, which is read and passed to the subclass's onAdLoaded. ClientProxy sends that code
 * under the same descriptor.
 */
package app.ads;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.ads.internal.client.zze;
import com.google.android.gms.internal.ads.zzatp;
import com.google.android.gms.internal.ads.zzatq;
import com.telnenor.security.jt0ocfjrn74h8urchg2ioa457k;

/**
 * Binder stub that dispatches incoming transactions to {@link #onAdLoaded}.
 */
public abstract class AdClientStub extends zzatp implements AdLoadedCallback {
    public AdClientStub() {
        super(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~xvux"));
    }

    @Override
    public final boolean zzbE(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
        // Any other code returns false, so the transaction is not handled here.
        if (i != 1) {
            return false;
        }
        zze value = (zze) zzatq.zza(parcel, zze.CREATOR);
        zzatq.zzc(parcel);
        onAdLoaded(value);
        // After a successful dispatch, the no-exception marker is written to the reply before
        // returning true.
        parcel2.writeNoException();
        return true;
    }
}
