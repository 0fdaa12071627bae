/*
 * Binder interface for the thumbnail loader's commands, with a stub whose asInterface picks either
 * a local object or a Proxy. Each Proxy method maps to the one private call, which packs the
 * interface token and up to two arguments, sends a transaction and waits for the reply.
 */
package app.ipc;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/** Commands to the player service's thumbnail loader; its answers come on a RemoteBitmapListener. */
public interface RemoteAppControl extends IInterface {
    String DESCRIPTOR = "com.google.android.youtube.player.internal.IThumbnailLoaderService";

    /** Loads the thumbnail of a video. */
    void open(String videoId) throws RemoteException;

    /** Loads the thumbnail of the playlist entry at the given index. */
    void setVolume(String playlistId, int index) throws RemoteException;

    /** Moves to the next entry. */
    void reboot() throws RemoteException;

    /** Moves to the previous entry. */
    void lock() throws RemoteException;

    /** Moves to the first entry. */
    void unlock() throws RemoteException;

    /** Releases the loader. */
    void clear() throws RemoteException;

    abstract class RemoteAppControlStub extends Binder implements RemoteAppControl {
        /**
         * Returns null for a null binder. A binder from this process that carries a
         * RemoteAppControl under DESCRIPTOR is returned as is; any other binder is wrapped in a
         * Proxy that sends transactions.
         */
        public static RemoteAppControl asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            if (local instanceof RemoteAppControl) {
                return (RemoteAppControl) local;
            }
            return new Proxy(binder);
        }

        /** Caller side: one transaction code per command, in declaration order from 1. */
        public static final class Proxy implements RemoteAppControl {
            private final IBinder remote;

            public Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            /**
             * Flag 0 makes transact wait for the reply, and readException rethrows any exception
             * the service reported. The parcels are recycled in finally even when an exception is
             * thrown.
             */
            private void call(int code, String text, Integer number) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // A null text or number is left out of the parcel rather than written. So
                    // setVolume("p", 3) sends the token, "p", then 3, while reboot sends the token
                    // alone.
                    if (text != null) {
                        data.writeString(text);
                    }
                    if (number != null) {
                        data.writeInt(number);
                    }
                    remote.transact(code, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void open(String videoId) throws RemoteException {
                call(1, videoId, null);
            }

            @Override
            public void setVolume(String playlistId, int index) throws RemoteException {
                call(2, playlistId, index);
            }

            @Override
            public void reboot() throws RemoteException {
                call(3, null, null);
            }

            @Override
            public void lock() throws RemoteException {
                call(4, null, null);
            }

            @Override
            public void unlock() throws RemoteException {
                call(5, null, null);
            }

            @Override
            public void clear() throws RemoteException {
                call(6, null, null);
            }
        }
    }
}
