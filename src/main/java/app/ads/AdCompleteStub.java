/*
 * Receiving side of the ActionCallback binder interface: subclasses supply notifyAction, which
 * runs when transaction code 1 arrives.
 */
package app.ads;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.zzatp;
import com.telnenor.security.jt0ocfjrn74h8urchg2ioa457k;

public abstract class AdCompleteStub extends zzatp
        implements ActionCallback {

    public AdCompleteStub() {
        // Uses the same descriptor string as AdCompleteProxy, so that proxy and stub match.
        super(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~xvu}"));
    }

    @Override
    public final boolean zzbE(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code == 1) {
            notifyAction();
            reply.writeNoException();
            return true;
        }
        // Any other code is reported as not handled.
        return false;
    }
}
