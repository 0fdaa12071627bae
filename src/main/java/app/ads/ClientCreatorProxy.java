/*
 * Client-side binder proxy with one call. It asks the remote side for a NativeAdManager and turns
 * the returned binder into a typed object.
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

public final class ClientCreatorProxy extends zzato implements IInterface  {
    public ClientCreatorProxy(IBinder iBinder) {
        super(iBinder, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~xvy|"));
    }

    /**
     * Writes the wrapper, the adapter creator and the version code in that order, then sends
     * transaction 1 and reads a strong binder from the reply.
     */
    public final NativeAdManager createAdManagerCreator(
            IObjectWrapper objectWrapper,
            zzbny adapterCreator,
            int versionCode
        ) throws RemoteException {
            Parcel parcel = zza();
            zzatq.zzf(parcel, objectWrapper);
            zzatq.zzf(parcel, adapterCreator);
            parcel.writeInt(versionCode);
            Parcel parcelResponse = zzbg(1, parcel);
            IBinder iBinder = parcelResponse.readStrongBinder();
            NativeAdManager nativeAdManager;
            // A null binder yields null. A same-process NativeAdManager is used directly;
            // otherwise a RequestProxy wraps the binder.
            if (iBinder == null) {
                nativeAdManager = null;
            } else {
                IInterface iInterface = iBinder.queryLocalInterface(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~xvu|"));
                nativeAdManager = iInterface instanceof NativeAdManager ? (NativeAdManager)iInterface : new RequestProxy(iBinder);
            }
            // Recycled only after the binder has been read, since the reply must not be read after
            // recycling.
            parcelResponse.recycle();
            return nativeAdManager;
        }
}
