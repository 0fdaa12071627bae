/*
 * Receiving side of AppEventCallback: subclasses implement onAppEvent, which is invoked when
 * transaction code 1 delivers two strings.
 */
package app.ads;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.zzatp;
import com.google.android.gms.internal.ads.zzatq;
import com.telnenor.security.jt0ocfjrn74h8urchg2ioa457k;

public abstract class AppEventCallbackStub extends zzatp implements AppEventCallback {
    public AppEventCallbackStub() {
        super(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~xw|~"));
    }

    /**
     * Returns the local object directly when the binder lives in this process under the same
     * descriptor; otherwise wraps the binder in DebugEventProxy for cross-process calls.
     */
    public static AppEventCallback asInterface(IBinder remote) {
        IInterface local = remote.queryLocalInterface(
                jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~xw|~"));
        if (local instanceof AppEventCallback) {
            return (AppEventCallback) local;
        }
        return new DebugEventProxy(remote);
    }

    @Override
    public final boolean zzbE(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code != 1) {
            return false;
        }
        // The two strings are read in order, name then data, so the sender must write them in that
        // order.
        String name = data.readString();
        String info = data.readString();
        zzatq.zzc(data);
        onAppEvent(name, info);
        reply.writeNoException();
        return true;
    }
}
