/*
 * Server side of AdMetadataListener: transaction code 1 calls onAdMetadataChanged and writes a
 * no-exception marker to the reply, and any other code returns false. asInterface returns the
 * in-process listener when the binder has one and otherwise wraps the binder in
 * ShutdownServiceProxy.
 */
package app.ads;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.zzatp;
import com.telnenor.security.jt0ocfjrn74h8urchg2ioa457k;

public abstract class AdMetadataListenerStub extends zzatp implements AdMetadataListener {
    public AdMetadataListenerStub() {
        super(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~xvu~"));
    }

    /**
     * Returns the local listener if the binder lives in this process, otherwise a proxy to it.
     */
    public static AdMetadataListener asInterface(IBinder obj) {
        // A null binder yields null.
        if (obj == null) {
            return null;
        }
        // The lookup uses the same literal as the constructor, so it matches objects built by this
        // stub in the same process.
        IInterface iInterface = obj.queryLocalInterface(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~xvu~"));
        if (iInterface instanceof AdMetadataListener) {
            return (AdMetadataListener) iInterface;
        }
        return new ShutdownServiceProxy(obj);
    }

    @Override
    public final boolean zzbE(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code != 1) {
            return false;
        }
        onAdMetadataChanged();
        reply.writeNoException();
        return true;
    }
}
