/*
 * Client-side binder proxy that asks a remote service to build an ad loader builder and returns
 * the binder it sends back. The call packs a wrapped object, a string, an adapter creator and a
 * fixed number into a parcel, sends transaction code 1, and reads one strong binder from the
 * reply.
 */
package app.ads;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.zzato;
import com.google.android.gms.internal.ads.zzatq;
import com.google.android.gms.internal.ads.zzbny;
import com.telnenor.security.jt0ocfjrn74h8urchg2ioa457k;
import fragment.IObjectWrapper;

public final class AdLoaderBuilderProxy extends zzato implements IInterface {
    public AdLoaderBuilderProxy(IBinder iBinder) {
        super(iBinder, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~xvu\u007f"));
    }

    public final IBinder createAdLoaderBuilder(IObjectWrapper objectWrapper, String str, zzbny adapterCreator, int i) throws RemoteException {
        Parcel data = zza();
        zzatq.zzf(data, objectWrapper);
        data.writeString(str);
        zzatq.zzf(data, adapterCreator);
        // The fixed constant is written here, not the int parameter.
        data.writeInt(231700000);
        Parcel reply = zzbg(1, data);
        IBinder readStrongBinder = reply.readStrongBinder();
        reply.recycle();
        return readStrongBinder;
    }
}
