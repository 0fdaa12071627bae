/*
 * Binder interface whose only implemented call is getService, which takes a callbacks binder and
 * an optional GetServiceRequest. Stub.onTransact checks the interface token, then resolves the
 * callbacks binder: null stays null, an in-process binder is used as IServiceCallbacks, and a
 * remote one is wrapped in a ServiceProxy. Only code 46 reaches getService and writes a reply;
 * every other call code ends in UnsupportedOperationException.
 */
package app.selmeria;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import annotations.NonNull;
import annotations.Nullable;
import checks.CanIgnoreReturnValue;
import com.google.android.gms.common.internal.GetServiceRequest;
import com.google.android.gms.common.internal.zzak;
import com.telnenor.security.StringDecoder;
import keep.KeepAnnotation;

public interface IGetService extends IInterface {
    @KeepAnnotation
    void getService(@NonNull IServiceCallbacks callbacks, @Nullable GetServiceRequest request) throws RemoteException;

    abstract class Stub extends Binder implements IGetService {
        public Stub() {
            attachInterface(this, StringDecoder.decode("}yquz"));
        }

        @KeepAnnotation @NonNull
        @CanIgnoreReturnValue
        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public final boolean onTransact(int code, @NonNull Parcel data, @Nullable Parcel reply, int flags) throws RemoteException {
            // Codes above LAST_CALL_TRANSACTION are the system transactions, such as pings and
            // interface-descriptor queries, and must go to Binder's own handler before any
            // interface token is enforced.
            if (code > Binder.LAST_CALL_TRANSACTION) {
                return super.onTransact(code, data, reply, flags);
            }
            // enforceInterface rejects a parcel whose leading interface token does not match, so a
            // caller using another interface never reaches the reads below.
            data.enforceInterface(StringDecoder.decode("}yquz"));
            IBinder iBinder = data.readStrongBinder();
            IServiceCallbacks serviceCallbacks;
            if (iBinder == null) {
                serviceCallbacks = null;
            } else {
                IInterface localInterface = iBinder.queryLocalInterface(StringDecoder.decode("}yquy"));
                serviceCallbacks = localInterface instanceof IServiceCallbacks ? (IServiceCallbacks) localInterface : new ServiceProxy(iBinder);
            }
            if (code == 46) {
                // A nonzero int before the request marks it as present; 0 passes null to
                // getService.
                getService(serviceCallbacks, data.readInt() != 0 ? GetServiceRequest.CREATOR.createFromParcel(data) : null);
                Preconditions2.finish(reply);
                reply.writeNoException();
                return true;
            }
            // Code 47 unmarshals its optional zzak argument, but no handler exists for it, so it
            // ends in the same exception as the other unhandled codes.
            if (code == 47) {
                if (data.readInt() != 0) {
                    zzak.CREATOR.createFromParcel(data);
                }
                throw new UnsupportedOperationException();
            }
            // Every other call only has its arguments read and is then rejected.
            data.readInt();
            // Code 4 carries only the int read above; every other code also has a string before
            // its code-specific fields.
            if (code != 4) {
                data.readString();
                // Each case consumes the remaining fields for its code, and every nullable Bundle
                // is preceded by an int presence flag; codes with no listed case, such as 3, read
                // nothing more.
                switch (code) {
                    case 1: {
                        data.readString();
                        data.createStringArray();
                        data.readString();
                        if (data.readInt() != 0) {
                            Bundle.CREATOR.createFromParcel(data);
                        }
                        break;
                    }
                    case 2:
                    case 5:
                    case 6:
                    case 7:
                    case 8:
                    case 11:
                    case 12:
                    case 13:
                    case 14:
                    case 15:
                    case 16:
                    case 17:
                    case 18:
                    case 23:
                    case 25:
                    case 27:
                    case 37:
                    case 38:
                    case 41:
                    case 43: {
                        if (data.readInt() != 0) {
                            Bundle.CREATOR.createFromParcel(data);
                        }
                        break;
                    }
                    case 9: {
                        data.readString();
                        data.createStringArray();
                        data.readString();
                        data.readStrongBinder();
                        data.readString();
                        if (data.readInt() != 0) {
                            Bundle.CREATOR.createFromParcel(data);
                        }
                        break;
                    }
                    case 10: {
                        data.readString();
                        data.createStringArray();
                        break;
                    }
                    case 19: {
                        data.readStrongBinder();
                        if (data.readInt() != 0) {
                            Bundle.CREATOR.createFromParcel(data);
                        }
                        break;
                    }
                    case 20:
                    case 30: {
                        data.createStringArray();
                        data.readString();
                        if (data.readInt() != 0) {
                            Bundle.CREATOR.createFromParcel(data);
                        }
                        break;
                    }
                    case 34: {
                        data.readString();
                        break;
                    }
                    default: {
                        break;
                    }
                }
            }
            // Reached by every call code except 46 and 47, including code 4 and the codes under
            // default.
            throw new UnsupportedOperationException();
        }
    }
}
