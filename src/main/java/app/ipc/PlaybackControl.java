/*
 * A Binder interface for remote playback commands: play, pause, stop, mute and seek. Proxy writes
 * the interface token and any argument into a Parcel and calls transact with that method's code.
 * Stub.onTransact checks the token with enforceInterface, reads the same argument back, calls the
 * matching abstract method and writes an empty success reply. Codes it does not list go to
 * Binder.onTransact, so proxy and stub must agree on both the descriptor and the code numbering.
 */
package app.ipc;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.telnenor.security.jt0ocfjrn74h8urchg2ioa457k;

public interface PlaybackControl extends android.os.IInterface {

	void play() throws RemoteException;
	void setMuted(boolean muted) throws RemoteException;
	void pause() throws RemoteException;
	void stop() throws RemoteException;
	void seekTo(int millis) throws RemoteException;

	abstract class Stub extends android.os.Binder implements PlaybackControl {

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
			// Answers the descriptor query that identifies this interface; no token check applies
			// to it.
			case INTERFACE_TRANSACTION: {
				reply.writeString(descriptor);
				return true;
			}
			case TRANSACTION_play: {
				data.enforceInterface(descriptor);
				this.play();
				reply.writeNoException();
				return true;
			}
			case TRANSACTION_setMuted: {
				data.enforceInterface(descriptor);
				// Nonzero means muted, which mirrors the 1/0 encoding in Proxy.setMuted.
				boolean arg0 = 0 != data.readInt();
				this.setMuted(arg0);
				reply.writeNoException();
				return true;
			}
			case TRANSACTION_pause: {
				data.enforceInterface(descriptor);
				this.pause();
				reply.writeNoException();
				return true;
			}
			case TRANSACTION_stop: {
				data.enforceInterface(descriptor);
				this.stop();
				reply.writeNoException();
				return true;
			}
			case TRANSACTION_seekTo: {
				data.enforceInterface(descriptor);
				// The millisecond position is passed through unchanged, with no range check.
				int arg0 = data.readInt();
				this.seekTo(arg0);
				reply.writeNoException();
				return true;
			}
			}
			return super.onTransact(code, data, reply, flags);
		}

		public static final class Proxy implements PlaybackControl {

			public IBinder remote;

			public Proxy(IBinder remote) {
				this.remote = remote;
			}

			@Override
			public final void play() throws RemoteException {
				// Both parcels come from the system pool and go back to it in finally, even when
				// transact throws.
				Parcel data = Parcel.obtain();
				Parcel reply = Parcel.obtain();
				try {
					data.writeInterfaceToken(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""));
					remote.transact(Stub.TRANSACTION_play, data, reply, 0);
					// Rethrows here any exception the stub recorded; on success the reply holds
					// nothing else.
					reply.readException();
				} finally {
					reply.recycle();
					data.recycle();
				}
			}

			@Override
			public final void setMuted(boolean muted) throws RemoteException {
				Parcel data = Parcel.obtain();
				Parcel reply = Parcel.obtain();
				try {
					data.writeInterfaceToken(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""));
					data.writeInt(muted ? 1 : 0);
					remote.transact(Stub.TRANSACTION_setMuted, data, reply, 0);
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

			@Override
			public final void pause() throws RemoteException {
				Parcel data = Parcel.obtain();
				Parcel reply = Parcel.obtain();
				try {
					data.writeInterfaceToken(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""));
					remote.transact(Stub.TRANSACTION_pause, data, reply, 0);
					reply.readException();
				} finally {
					reply.recycle();
					data.recycle();
				}
			}

			@Override
			public final void stop() throws RemoteException {
				Parcel data = Parcel.obtain();
				Parcel reply = Parcel.obtain();
				try {
					data.writeInterfaceToken(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""));
					remote.transact(Stub.TRANSACTION_stop, data, reply, 0);
					reply.readException();
				} finally {
					reply.recycle();
					data.recycle();
				}
			}

			@Override
			public final void seekTo(int millis) throws RemoteException {
				Parcel data = Parcel.obtain();
				Parcel reply = Parcel.obtain();
				try {
					data.writeInterfaceToken(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""));
					data.writeInt(millis);
					remote.transact(Stub.TRANSACTION_seekTo, data, reply, 0);
					reply.readException();
				} finally {
					reply.recycle();
					data.recycle();
				}
			}

		}

		/**
		 * Codes start at IBinder.FIRST_CALL_TRANSACTION, which is 1, so play is 1, pause 2, stop
		 * 3, setMuted 4 and seekTo 5. The offsets fix the wire numbering, not the order of
		 * declaration, so changing an offset breaks calls to any peer that keeps the old numbers.
		 */
		static final int TRANSACTION_play = IBinder.FIRST_CALL_TRANSACTION;
		static final int TRANSACTION_setMuted = TRANSACTION_play + 3;
		static final int TRANSACTION_pause = TRANSACTION_play + 1;
		static final int TRANSACTION_stop = TRANSACTION_play + 2;
		static final int TRANSACTION_seekTo = TRANSACTION_play + 4;

	}
	
}
