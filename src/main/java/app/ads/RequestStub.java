/*
 * Receiving side of NativeAdManager. zzbE accepts only code 1, reads a string and two binders in
 * the order RequestProxy writes them, and passes them to handleEvent.
 */
package app.ads;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.zzatp;
import com.google.android.gms.internal.ads.zzatq;
import com.telnenor.security.jt0ocfjrn74h8urchg2ioa457k;
import fragment.IObjectWrapper;

public abstract class RequestStub extends zzatp implements NativeAdManager {
    public RequestStub() {
        super(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~xvu|"));
    }

    @Override
    public final boolean zzbE(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
        // Any other code returns false without reading the parcel or writing a reply.
        if (i != 1) {
            return false;
        }
        String str = parcel.readString();
        // asInterface turns each strong binder back into an IObjectWrapper. The two are read in
        // sequence, so the first one read becomes the wrapper and the second becomes the runnable.
        IObjectWrapper wrapper = IObjectWrapper.ObjectWrapperStub.asInterface(parcel.readStrongBinder());
        IObjectWrapper runnable = IObjectWrapper.ObjectWrapperStub.asInterface(parcel.readStrongBinder());
        zzatq.zzc(parcel);
        handleEvent(str, wrapper, runnable);
        // The reply is written only after handleEvent returns normally.
        parcel2.writeNoException();
        return true;
    }
}
