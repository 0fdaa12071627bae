/*
 * Server-side binder stub for EventListener: incoming transaction 1 runs onEvent and writes an
 * empty success reply. fromBinder turns a received binder into a usable EventListener.
 */
package app.ads;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.zzatp;
import com.telnenor.security.jt0ocfjrn74h8urchg2ioa457k;

public abstract class ListenerStub extends zzatp implements EventListener {
    public ListenerStub() {
        super(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~xwzs"));
    }

    public static EventListener fromBinder(IBinder iBinder) {
        // A null binder yields null; a same-process binder returns its local listener, and any
        // other binder is wrapped in a DestroyProxy.
        if (iBinder == null) {
            return null;
        }
        IInterface queryLocalInterface = iBinder.queryLocalInterface(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~xwzs"));
        return queryLocalInterface instanceof EventListener ? (EventListener) queryLocalInterface : new DestroyProxy(iBinder);
    }

    @Override
    public final boolean zzbE(int i, Parcel parcel, Parcel parcel2, int i3) throws RemoteException {
        if (i == 1) {
            onEvent();
            parcel2.writeNoException();
            return true;
        }
        // Other codes are reported as unhandled.
        return false;
    }
}
