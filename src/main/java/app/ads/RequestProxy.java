/*
 * Sending side of NativeAdManager. Its only call, handleEvent, writes an event name and two
 * wrapped objects into a parcel and sends them as code 1.
 */
package app.ads;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.zzato;
import com.google.android.gms.internal.ads.zzatq;
import com.telnenor.security.jt0ocfjrn74h8urchg2ioa457k;
import fragment.IObjectWrapper;

public final class RequestProxy extends zzato implements NativeAdManager {
    public RequestProxy(IBinder iBinder) {
        super(iBinder, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~xvu|"));
    }

    @Override
    public final void handleEvent(String str, IObjectWrapper wrapper, IObjectWrapper runnable) throws RemoteException {
        Parcel zza = zza();
        // The write order is string, then wrapper, then runnable. It must match the order in which
        // RequestStub reads them.
        zza.writeString(str);
        zzatq.zzf(zza, wrapper);
        zzatq.zzf(zza, runnable);
        zzbh(1, zza);
    }
}
