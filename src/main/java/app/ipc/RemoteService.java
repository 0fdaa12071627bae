package app.ipc;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.telnenor.security.jt0ocfjrn74h8urchg2ioa457k;

public interface RemoteService extends IInterface {

	/**
	* Local binder implementing this interface.
	*/
	class Stub extends Binder implements RemoteService {

		public Stub() {
			attachInterface(this, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""));
		}

		/**
		* Casts an IBinder to this interface, reusing a local instance when one is present
		* and wrapping the binder in a proxy otherwise.
		*/
		public static RemoteService asInterface(IBinder binder) {
			if (binder == null) {
				return null;
			}
			IInterface iInterface = binder.queryLocalInterface(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""));
			if (iInterface != null && iInterface instanceof RemoteService) {
				return (RemoteService) iInterface;
			}
			return new Proxy(binder);
		}

		/**
		* Returns this binder.
		*/
		@Override
		public IBinder asBinder() {
			return this;
		}

		/**
		* Answers interface descriptor queries; every other code goes to the default handling.
		*/
		@Override
		public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
			switch (code) {
				case IBinder.INTERFACE_TRANSACTION:
					reply.writeString(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""));
					return true;
				default:
					return super.onTransact(code, data, reply, flags);
			}
		}

		/**
		* Proxy for a binder that lives in another process.
		*/
		public static final class Proxy implements RemoteService {

			public IBinder remote;

			public Proxy(IBinder remote) {
				this.remote = remote;
			}

			/**
			* Returns the wrapped remote binder.
			*/
			@Override
			public final IBinder asBinder() {
				return remote;
			}

		}

	}

}
