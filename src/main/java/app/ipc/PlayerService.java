/*
 * Binder interface for three calls: fetch a binder, send a boolean, and create a remote control
 * from a listener. ServiceProxy packs each call into a Parcel after the interface token, under
 * transaction code 1, 2 or 3. ServiceStub.onTransact unpacks by the same codes, so both sides must
 * agree on the codes, the argument order and the descriptor string.
 */
package app.ipc;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.telnenor.security.jt0ocfjrn74h8urchg2ioa457k;

public interface PlayerService extends IInterface {
    IBinder getBinder() throws RemoteException;
    void setReleased(boolean z) throws RemoteException;
    RemoteAppControl createPlayer(RemoteBitmapListener remoteBitmapListener) throws RemoteException;
    abstract class ServiceStub extends Binder implements PlayerService {
        /**
         * A null binder gives null. An in-process PlayerService is returned directly, and anything
         * else is wrapped in a ServiceProxy.
         */
        public static PlayerService asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface obtain = obj.queryLocalInterface(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""));
            if (obtain == null || !(obtain instanceof PlayerService)) {
                return new ServiceProxy(obj);
            }
            return (PlayerService) obtain;
        }
        @Override // android.os.Binder
        public boolean onTransact(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
            String descriptor = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("");
            if (i == 1) {
                // Rejects a request whose interface token does not match the descriptor.
                parcel.enforceInterface(descriptor);
                IBinder binder = getBinder();
                parcel2.writeNoException();
                parcel2.writeStrongBinder(binder);
                return true;
            } else if (i != 2) {
                if (i == 3) {
                    parcel.enforceInterface(descriptor);
                    // The boolean travels as an int, and any nonzero value reads as true; the
                    // proxy writes 1 or 0.
                    setReleased(parcel.readInt() != 0);
                    parcel2.writeNoException();
                    return true;
                } else if (i != 1598968902) { // IBinder.INTERFACE_TRANSACTION
                    // Unknown codes go to Binder's default handling, which can return false.
                    return super.onTransact(i, parcel, parcel2, i2);
                } else {
                    // This reply carries only the descriptor, with no exception header.
                    parcel2.writeString(descriptor);
                    return true;
                }
            } else {
                parcel.enforceInterface(descriptor);
                IBinder listenerBinder = parcel.readStrongBinder();
                RemoteBitmapListener listener;
                // A null listener binder stays null. A local RemoteBitmapListener is used
                // directly, and a remote one is wrapped in a proxy.
                if (listenerBinder == null) {
                    listener = null;
                } else {
                    IInterface local = listenerBinder.queryLocalInterface(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""));
                    listener = local != null && local instanceof RemoteBitmapListener ? (RemoteBitmapListener) local : new RemoteBitmapListener.RemoteBitmapListenerStub.RemoteBitmapListenerProxy(listenerBinder);
                }
                RemoteAppControl createPlayer = createPlayer(listener);
                parcel2.writeNoException();
                // A null result is written as a null binder, which the proxy reads back with
                // readStrongBinder.
                parcel2.writeStrongBinder(createPlayer != null ? createPlayer.asBinder() : null);
                return true;
            }
        }
        public static final class ServiceProxy implements PlayerService {
            /**
             * The binder of the remote object; every proxy call transacts on it.
             */
            public IBinder remote;
            public ServiceProxy(IBinder iBinder) {
                this.remote = iBinder;
            }
            @Override
            public final IBinder asBinder() {
                return this.remote;
            }
            @Override
            public final IBinder getBinder() throws RemoteException {
                // One parcel holds the request and one the reply. The finally block recycles both,
                // even when transact or readException throws.
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""));
                    this.remote.transact(1, obtain, obtain2, 0);
                    // Rethrows an exception written by the remote side before the result is read.
                    obtain2.readException();
                    return obtain2.readStrongBinder();
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }
            @Override
            public final RemoteAppControl createPlayer(RemoteBitmapListener remoteBitmapListener) throws RemoteException {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""));
                    // A null listener is sent as a null binder, which matches the stub's null
                    // branch.
                    obtain.writeStrongBinder(remoteBitmapListener != null ? remoteBitmapListener.asBinder() : null);
                    this.remote.transact(2, obtain, obtain2, 0);
                    obtain2.readException();
                    return RemoteAppControl.RemoteAppControlStub.asInterface(obtain2.readStrongBinder());
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }
            @Override
            public final void setReleased(boolean z) throws RemoteException {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""));
                    obtain.writeInt(z ? 1 : 0);
                    // Flags 0 make this a blocking call that waits for the reply.
                    this.remote.transact(3, obtain, obtain2, 0);
                    obtain2.readException();
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }
        }
    }
}
