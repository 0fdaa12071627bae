/*
 * Binder interface through which the thumbnail loader reports back, with both ends in one nested
 * stub. The receiving stub decodes incoming transactions into showBitmap or setOverlay calls that
 * a subclass implements, and its Proxy encodes the same two calls for a listener in another
 * process. Both ends must write and read fields in the same order. A thumbnail is the token, a
 * presence flag, the bitmap, the video id and two flags; an error is the token, the reason text
 * and two flags.
 */
package app.ipc;

import android.graphics.Bitmap;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/** Answers of the player service's thumbnail loader: a loaded thumbnail, or an error reason. */
public interface RemoteBitmapListener extends IInterface {
    String DESCRIPTOR = "com.google.android.youtube.player.internal.IThumbnailLoaderClient";

    void showBitmap(Bitmap bitmap, String videoId, boolean hasPrevious, boolean hasNext) throws RemoteException;

    void setOverlay(String errorReason, boolean hasPrevious, boolean hasNext) throws RemoteException;

    /** Receiving side: transaction 1 is a thumbnail, 2 an error. */
    abstract class RemoteBitmapListenerStub extends Binder implements RemoteBitmapListener {
        public RemoteBitmapListenerStub() {
            // attachInterface registers this object under DESCRIPTOR, so queryLocalInterface in
            // the same process returns it and calls skip parceling.
            attachInterface(this, DESCRIPTOR);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                // Answers a descriptor query with DESCRIPTOR, so the other side can check which
                // interface it reached.
                case IBinder.INTERFACE_TRANSACTION:
                    reply.writeString(DESCRIPTOR);
                    return true;
                case 1: {
                    // enforceInterface rejects a parcel whose token is not DESCRIPTOR before any
                    // field is read.
                    data.enforceInterface(DESCRIPTOR);
                    // Booleans travel as ints, with nonzero meaning true. The bitmap is read only
                    // when its leading flag is nonzero, so a null sent by the other side arrives
                    // as null.
                    Bitmap bitmap = data.readInt() != 0 ? Bitmap.CREATOR.createFromParcel(data) : null;
                    String videoId = data.readString();
                    boolean hasPrevious = data.readInt() != 0;
                    boolean hasNext = data.readInt() != 0;
                    showBitmap(bitmap, videoId, hasPrevious, hasNext);
                    // Writing no exception lets the caller's readException return normally.
                    reply.writeNoException();
                    return true;
                }
                case 2: {
                    data.enforceInterface(DESCRIPTOR);
                    String errorReason = data.readString();
                    boolean hasPrevious = data.readInt() != 0;
                    boolean hasNext = data.readInt() != 0;
                    setOverlay(errorReason, hasPrevious, hasNext);
                    reply.writeNoException();
                    return true;
                }
                default:
                    // Codes other than the ones above go to Binder's own handling.
                    return super.onTransact(code, data, reply, flags);
            }
        }

        /** Caller side, for a listener in another process. */
        public static final class RemoteBitmapListenerProxy implements RemoteBitmapListener {
            private final IBinder remote;

            public RemoteBitmapListenerProxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            @Override
            public void showBitmap(Bitmap bitmap, String videoId, boolean hasPrevious, boolean hasNext) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    if (bitmap != null) {
                        data.writeInt(1);
                        bitmap.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    data.writeString(videoId);
                    data.writeInt(hasPrevious ? 1 : 0);
                    data.writeInt(hasNext ? 1 : 0);
                    // Transaction 1 with flag 0 blocks until the listener has handled the
                    // thumbnail.
                    remote.transact(1, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void setOverlay(String errorReason, boolean hasPrevious, boolean hasNext) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(errorReason);
                    data.writeInt(hasPrevious ? 1 : 0);
                    data.writeInt(hasNext ? 1 : 0);
                    remote.transact(2, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }
}
