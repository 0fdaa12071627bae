// Stand-in for play-services-cloud-messaging's obfuscated messenger-compat proxy
// (com.google.android.gms.cloudmessaging.zzd), which no served artifact provides.
// zalnorix.RemoteSender uses it for a service binder that is not a plain Messenger: each message is
// written after the binder's own interface token and sent one-way as transaction 1.
package com.google.android.gms.cloudmessaging;

import android.os.IBinder;
import android.os.Message;
import android.os.Parcel;
import android.os.RemoteException;

public class zzd {
    private final IBinder binder;

    public zzd(IBinder binder) {
        this.binder = binder;
    }

    public void b(Message message) throws RemoteException {
        Parcel data = Parcel.obtain();
        try {
            data.writeInterfaceToken(binder.getInterfaceDescriptor());
            data.writeInt(1);
            message.writeToParcel(data, 0);
            binder.transact(1, data, null, IBinder.FLAG_ONEWAY);
        } finally {
            data.recycle();
        }
    }
}
