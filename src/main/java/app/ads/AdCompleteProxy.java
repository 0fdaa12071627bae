/*
 * Client side of the ActionCallback binder interface: notifyAction sends transaction code 1 to the
 * remote binder given to the constructor, the code AdCompleteStub dispatches to notifyAction.
 */
package app.ads;

import android.os.IBinder;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.zzato;
import com.telnenor.security.jt0ocfjrn74h8urchg2ioa457k;

public final class AdCompleteProxy extends zzato implements ActionCallback {

    public AdCompleteProxy(IBinder remote) {
        super(remote, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~xvu}"));
    }

    @Override
    public final void notifyAction() throws RemoteException {
        zzbh(1, zza());
    }
}
