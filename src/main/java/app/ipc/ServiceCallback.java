/*
 * A Binder interface with a single call, registerCallback, which sends a string and a binder
 * object to the remote side. Proxy packs the token, the string and the binder (via
 * writeStrongBinder). Stub.onTransact unpacks them in the same order and passes them to its own
 * registerCallback. Because the second argument is a live IBinder, the receiver can later call
 * back into the sender's process through it.
 */
package app.ipc;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.telnenor.security.jt0ocfjrn74h8urchg2ioa457k;

public interface ServiceCallback extends android.os.IInterface {
	
	void registerCallback(String name, IBinder callback)
			throws RemoteException;

	abstract class Stub extends android.os.Binder implements ServiceCallback {

		public Stub() {
			attachInterface(this, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""));
		}

		@Override
		public IBinder asBinder() {
			return this;
		}

		@Override
		public boolean onTransact(int code, Parcel data, Parcel reply, int flags)
				throws RemoteException {
			String descriptor = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("");
			switch (code) {
			case INTERFACE_TRANSACTION: {
				reply.writeString(descriptor);
				return true;
			}
			case TRANSACTION_registerCallback: {
				data.enforceInterface(descriptor);
				// The reads must follow the proxy's write order, string then binder, or the values
				// are misread.
				String _arg0 = data.readString();
				IBinder _arg1 = data.readStrongBinder();
				this.registerCallback(_arg0, _arg1);
				reply.writeNoException();
				return true;
			}
			}
			return super.onTransact(code, data, reply, flags);
		}

		public static final class Proxy implements ServiceCallback {
			public IBinder remote;

			public Proxy(IBinder remote) {
				this.remote = remote;
			}

			@Override
			public final IBinder asBinder() {
				return remote;
			}

			@Override
			public final void registerCallback(String playerClass,
					IBinder callback) throws RemoteException {
				Parcel data = Parcel.obtain();
				Parcel reply = Parcel.obtain();
				try {
					data.writeInterfaceToken(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""));
					data.writeString(playerClass);
					data.writeStrongBinder(callback);
					remote.transact(Stub.TRANSACTION_registerCallback, data, 
							reply, 0);
					reply.readException();
				} finally {
					reply.recycle();
					data.recycle();
				}
			}
		}

		/**
		 * FIRST_CALL_TRANSACTION is 1; it is the only code handled here besides
		 * INTERFACE_TRANSACTION.
		 */
		static final int TRANSACTION_registerCallback = 
				IBinder.FIRST_CALL_TRANSACTION;
				
	}
}
