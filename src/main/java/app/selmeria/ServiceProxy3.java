/*
 * Client-side proxy for ClientService that sends each call over the binder under one interface
 * token. Code 1 returns the reply's IObjectWrapper, and code 2 reads an int version and recycles
 * the reply before returning. The codes match the ones ServiceStub dispatches.
 */
package app.selmeria;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import app.ads.ParcelUtils;
import com.google.android.gms.internal.common.zza;
import com.telnenor.security.StringDecoder;
import fragment.IObjectWrapper;

public final class ServiceProxy3 extends zza implements ClientService {

    public ServiceProxy3(IBinder iBinder) {
        super(iBinder, StringDecoder.decode("}yqtr"));
    }

    @Override
    public final IObjectWrapper getWrapper() throws RemoteException {
        return ParcelUtils.readObjectWrapper(zzB(1, zza()));
    }

    @Override
    public final int getVersion() throws RemoteException {
        Parcel parcel = zzB(2, zza());
        int version = parcel.readInt();
        parcel.recycle();
        return version;
    }
}
