/*
 * Binder proxy whose only operation, onEvent, sends transaction code 1 with the parcel from zza()
 * and reads nothing back.
 */
package app.ads;

import android.os.IBinder;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.zzato;
import com.telnenor.security.jt0ocfjrn74h8urchg2ioa457k;

public final class DestroyProxy extends zzato implements EventListener {
    public DestroyProxy(IBinder iBinder) {
        super(iBinder, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~xwzs"));
    }

    @Override // app.ads.EventListener
    public final void onEvent() throws RemoteException {
        zzbh(1, zza());
    }
}
