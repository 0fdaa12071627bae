package com.google.android.gms.internal.measurement;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

// Stand-in for Google's obfuscated measurement internal zzbq (no served version matches): wraps the
// binder of a bound install-referrer service so that zzd sends the request bundle as transaction 1
// and reads the reply bundle back.
public class zzbq {
    static final String DESCRIPTOR = "com.google.android.finsky.externalreferrer.IGetInstallReferrerService";

    public static zzbr zzb(final IBinder binder) {
        if (binder == null) {
            return null;
        }
        return new zzbr() {
            @Override
            public Bundle zzd(Bundle request) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(1);
                    request.writeToParcel(data, 0);
                    binder.transact(1, data, reply, 0);
                    reply.readException();
                    return reply.readInt() != 0 ? Bundle.CREATOR.createFromParcel(reply) : null;
                } finally {
                    data.recycle();
                    reply.recycle();
                }
            }
        };
    }
}
