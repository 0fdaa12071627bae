/*
 * Binder interface for the broker's single request. Its stub's asInterface returns null for a null
 * binder, the local object when the binder is in this process, and a Proxy otherwise.
 */
package app.ipc;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/** The player service's broker: asked once on connect for the service that answers the client. */
public interface RemoteImageSink extends IInterface {
    String DESCRIPTOR = "com.google.android.youtube.player.internal.IServiceBroker";

    void sendRequest(ServiceCallback callback, int version, String packageName, String clientVersion, String apiKey, Bundle extras) throws RemoteException;

    abstract class RemoteImageSinkStub extends Binder implements RemoteImageSink {
        public static RemoteImageSink asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            if (local instanceof RemoteImageSink) {
                return (RemoteImageSink) local;
            }
            return new Proxy(binder);
        }

        /** Caller side: writes the request as transaction 1. */
        public static final class Proxy implements RemoteImageSink {
            private final IBinder remote;

            public Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            @Override
            public void sendRequest(ServiceCallback callback, int version, String packageName, String clientVersion, String apiKey, Bundle extras) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // The callback is sent as a binder so the service can call it back; a null
                    // callback is sent as a null binder.
                    data.writeStrongBinder(callback != null ? callback.asBinder() : null);
                    data.writeInt(version);
                    data.writeString(packageName);
                    data.writeString(clientVersion);
                    data.writeString(apiKey);
                    // Extras carry a presence flag: 1 followed by the bundle's contents, or a lone
                    // 0 when there are none, so the reader knows whether to parse a bundle.
                    if (extras != null) {
                        data.writeInt(1);
                        extras.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    // Flag 0 waits for the broker's reply, and readException rethrows any
                    // exception the broker reported; finally still recycles both parcels.
                    remote.transact(1, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }
}
