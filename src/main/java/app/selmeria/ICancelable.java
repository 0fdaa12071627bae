/*
 * Binder interface with one remote call, cancel(). CancelStub is the service side: asInterface
 * returns the in-process object when the binder's local interface is an ICancelable and otherwise
 * wraps the binder in a CancelProxy, while zza dispatches incoming transactions.
 */
package app.selmeria;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import annotations.NonNull;
import com.google.android.gms.internal.common.zzb;
import com.telnenor.security.StringDecoder;

public interface ICancelable extends IInterface {
    void cancel() throws RemoteException;

    abstract class CancelStub extends zzb implements ICancelable {
        public CancelStub() {
            super(StringDecoder.decode("}yqu{"));
        }

        @NonNull
        public static ICancelable asInterface(@NonNull IBinder iBinder) {
            if (iBinder == null) {
                return null;
            }
            IInterface localInterface = iBinder.queryLocalInterface(StringDecoder.decode("}yqu{"));
            if (localInterface instanceof ICancelable) {
                return (ICancelable)localInterface;
            }
            return new CancelProxy(iBinder);
        }

        @Override
        public final boolean zza(int i, @NonNull Parcel parcel, @NonNull Parcel parcel2, int i2) throws RemoteException {
            // Only transaction code 2 maps to cancel; any other code is refused by returning
            // false, without reading the parcel.
            if (i != 2) {
                return false;
            }
            this.cancel();
            return true;
        }
    }
}
