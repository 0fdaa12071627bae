/*
 * Server side of RewardedCallback, using the same codes AdEventListenerProxy sends: transaction 1
 * decodes a zzs and calls setLoadCallback, transaction 2 calls isLoaded and writes the result.
 * asInterface chooses between an in-process implementation and that proxy for a given binder.
 */
package app.ads;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.ads.internal.client.zzs;
import com.google.android.gms.internal.ads.zzatp;
import com.google.android.gms.internal.ads.zzatq;
import com.telnenor.security.jt0ocfjrn74h8urchg2ioa457k;

public abstract class AdEventListenerStub extends zzatp implements RewardedCallback {
    public AdEventListenerStub() {
        super(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~xw|y"));
    }

    /**
     * Returns the local callback if the binder lives in this process, otherwise a proxy to it.
     */
    public static RewardedCallback asInterface(IBinder obj) {
        // A null binder yields null rather than a proxy.
        if (obj == null) {
            return null;
        }
        IInterface iInterface = obj.queryLocalInterface(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~xw|y"));
        // queryLocalInterface returns an object only when the binder was created in this process
        // under the same string, and calls on that object then skip parceling.
        if (iInterface instanceof RewardedCallback) {
            return (RewardedCallback) iInterface;
        }
        return new AdEventListenerProxy(obj);
    }

    @Override
    public final boolean zzbE(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code != 1) {
            if (code != 2) {
                return false;
            }
            boolean isLoaded = isLoaded();
            reply.writeNoException();
            int flagValue = zzatq.zza;
            // Writes 1 for true and 0 for false, which the proxy reads back with zzatq.zzg.
            reply.writeInt(isLoaded ? 1 : 0);
        } else {
            zzs adInfoParcel = (zzs) zzatq.zza(data, zzs.CREATOR);
            zzatq.zzc(data);
            setLoadCallback(adInfoParcel);
            reply.writeNoException();
        }
        return true;
    }
}
