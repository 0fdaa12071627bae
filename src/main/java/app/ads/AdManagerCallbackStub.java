/*
 * Receives incoming binder transactions for AdManagerService. It decodes each request's arguments,
 * calls the matching abstract method and writes the result into the reply. Subclasses only
 * implement the five service methods; all parcel handling stays here.
 */
package app.ads;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.ads.internal.client.zzl;
import com.google.android.gms.internal.ads.zzatp;
import com.google.android.gms.internal.ads.zzatq;
import com.telnenor.security.jt0ocfjrn74h8urchg2ioa457k;

public abstract class AdManagerCallbackStub extends zzatp implements AdManagerService {
    public AdManagerCallbackStub() {
        super(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~xw\u007fr"));
    }

    @Override
    public final boolean zzbE(int code, Parcel parcel, Parcel reply, int flags) throws RemoteException {
        // Codes 1 to 5 go to loadAd, getAdUnitId, isEnabled, getAdapterName and loadAdWithCount in
        // that order. Any other code returns false so the transaction is treated as unhandled.
        switch (code) {
            case 1:
                zzl adRequest = (zzl)zzatq.zza(parcel, zzl.CREATOR);
                // Runs after the request is read and before the service method is called, as it
                // does again for code 5.
                zzatq.zzc(parcel);
                this.loadAd(adRequest);
                reply.writeNoException();
                return true;
            case 2:
                String adUnitId = this.getAdUnitId();
                reply.writeNoException();
                reply.writeString(adUnitId);
                return true;
            case 3:
                boolean enabled = this.isEnabled();
                reply.writeNoException();
                int ignored = zzatq.zza;
                // The boolean is sent as an int: 1 for true, 0 for false.
                reply.writeInt((int)(enabled ? 1 : 0));
                return true;
            case 4:
                String adapterName = this.getAdapterName();
                reply.writeNoException();
                reply.writeString(adapterName);
                return true;
            case 5:
                zzl countedRequest = (zzl)zzatq.zza(parcel, zzl.CREATOR);
                // The read order must match the sender's write order: request first, then count.
                int count = parcel.readInt();
                zzatq.zzc(parcel);
                this.loadAdWithCount(countedRequest, count);
                reply.writeNoException();
                return true;
        }
        return false;
    }
}
