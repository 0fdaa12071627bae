/*
 * Binder proxy to the remote overlay creator. createAdOverlay writes the wrapped object and a
 * fixed number in place of its int argument, sends transaction code 1, and returns the strong
 * binder from the reply; AdOverlayCreator and AdOverlayCreatorLoader then wrap that binder.
 */
package app.ads;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.zzato;
import com.google.android.gms.internal.ads.zzatq;
import com.telnenor.security.jt0ocfjrn74h8urchg2ioa457k;
import fragment.IObjectWrapper;

public final class RemoteCreatorProxy extends zzato implements IInterface {
    public RemoteCreatorProxy(IBinder iBinder) {
        super(iBinder, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~xwx}"));
    }

    public final IBinder createAdOverlay(IObjectWrapper objectWrapper, int i) throws RemoteException {
        Parcel data = zza();
        zzatq.zzf(data, objectWrapper);
        data.writeInt(231700000);
        Parcel reply = zzbg(1, data);
        IBinder readStrongBinder = reply.readStrongBinder();
        reply.recycle();
        return readStrongBinder;
    }
}
