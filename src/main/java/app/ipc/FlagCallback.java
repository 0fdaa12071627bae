/*
 * A Binder interface that carries one boolean flag between processes. Proxy writes setEnabled into
 * a Parcel as an int and sends it to the remote binder. On the receiving side, Stub.onTransact
 * checks the interface token, decodes the int and calls its own setEnabled. A call is dispatched
 * only when both sides use the same descriptor string and transaction code.
 */
package app.ipc;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.telnenor.security.jt0ocfjrn74h8urchg2ioa457k;

public interface FlagCallback extends android.os.IInterface {

	void setEnabled(boolean enabled) throws RemoteException;

	abstract class Stub extends android.os.Binder implements FlagCallback {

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
			case TRANSACTION_setEnabled: {
				data.enforceInterface(descriptor);
				// Any nonzero int counts as true, which matches Proxy's 1/0 encoding.
				boolean arg0 = data.readInt() != 0;
				this.setEnabled(arg0);
				reply.writeNoException();
				return true;
			}
			}
			return super.onTransact(code, data, reply, flags);
		}

		public static final class Proxy implements FlagCallback {

			public IBinder remote;

			public Proxy(IBinder remote) {
				this.remote = remote;
			}

			@Override
			public final void setEnabled(boolean enabled) throws RemoteException {
				Parcel data = Parcel.obtain();
				Parcel reply = Parcel.obtain();
				try {
					data.writeInterfaceToken(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""));
					data.writeInt(enabled ? 1 : 0);
					remote.transact(Stub.TRANSACTION_setEnabled, data, reply, 0);
					// Rethrows on this side any exception the stub side wrote into the reply.
					reply.readException();
				} finally {
					reply.recycle();
					data.recycle();
				}
			}

			@Override
			public final IBinder asBinder() {
				return remote;
			}

		}

		static final int TRANSACTION_setEnabled = IBinder.FIRST_CALL_TRANSACTION;

	}

}
