/*
 * Service side of ClientService. asInterface returns the in-process object when the binder's local
 * interface is a ClientService and otherwise wraps the binder in a ServiceProxy3. zza answers
 * codes 1 and 2 by calling the subclass's getWrapper or getVersion and writing the result; any
 * other code returns false.
 */
package app.selmeria;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.common.zzb;
import com.google.android.gms.internal.common.zzc;
import com.telnenor.security.StringDecoder;
import fragment.IObjectWrapper;

public abstract class ServiceStub extends zzb implements ClientService {
    public ServiceStub() {
        super(StringDecoder.decode("}yqtr"));
    }

    public static ClientService asInterface(IBinder iBinder) {
        IInterface localInterface = iBinder.queryLocalInterface(StringDecoder.decode("}yqtr"));
        if (localInterface instanceof ClientService) {
            return (ClientService)localInterface;
        }
        return new ServiceProxy3(iBinder);
    }

    @Override
    public final boolean zza(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
        int version;
        if (i == 1) {
            IObjectWrapper wrapper = getWrapper();
            // The reply starts with the no-exception header, which Parcel.readException on the
            // reading side consumes before the result.
            parcel2.writeNoException();
            zzc.zze(parcel2, wrapper);
        } else {
            if (i != 2) {
                return false;
            }
            version = getVersion();
            parcel2.writeNoException();
            parcel2.writeInt(version);
        }
        return true;
    }
}
