// Stand-in for play-services-fido's obfuscated callback stub zzl
// (com.google.android.gms.internal.fido, not served): the browser register/sign reply (status and the
// PendingIntent that shows the FIDO UI) received by the fido.Browser*Callback classes. The binder
// descriptor and transaction codes are this stand-in's own; the FIDO service that would call back is
// in the Google Play services APK, which is not on this machine.
package com.google.android.gms.internal.fido;

import android.app.PendingIntent;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

public abstract class zzl extends Binder implements IInterface {
    public static final String DESCRIPTOR = zzl.class.getName();

    public zzl() {
        attachInterface(this, DESCRIPTOR);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    public abstract void zzb(Status status, PendingIntent pendingIntent) throws RemoteException;

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code == INTERFACE_TRANSACTION) {
            reply.writeString(DESCRIPTOR);
            return true;
        }
        data.enforceInterface(DESCRIPTOR);
        if (code == 1) {
            Status status = data.readInt() != 0 ? Status.CREATOR.createFromParcel(data) : null;
            PendingIntent pendingIntent = data.readInt() != 0 ? PendingIntent.CREATOR.createFromParcel(data) : null;
            zzb(status, pendingIntent);
            return true;
        }
        return super.onTransact(code, data, reply, flags);
    }
}
