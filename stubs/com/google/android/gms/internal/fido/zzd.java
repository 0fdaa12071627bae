// Stand-in for play-services-fido's obfuscated callback stub zzd
// (com.google.android.gms.internal.fido, not served): the boolean reply of the platform-authenticator
// checks (fido.BooleanCallback, fido.AdCreatorHost): code 1 carries the answer, code 2 a failure
// status. The binder descriptor and transaction codes are this stand-in's own; the FIDO service that
// would call back is in the Google Play services APK, which is not on this machine.
package com.google.android.gms.internal.fido;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

public abstract class zzd extends Binder implements IInterface {
    public static final String DESCRIPTOR = zzd.class.getName();

    public zzd() {
        attachInterface(this, DESCRIPTOR);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    public abstract void zzb(boolean result) throws RemoteException;

    public abstract void zzc(Status status) throws RemoteException;

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code == INTERFACE_TRANSACTION) {
            reply.writeString(DESCRIPTOR);
            return true;
        }
        data.enforceInterface(DESCRIPTOR);
        if (code == 1) {
            zzb(data.readInt() != 0);
            return true;
        }
        if (code == 2) {
            zzc(data.readInt() != 0 ? Status.CREATOR.createFromParcel(data) : null);
            return true;
        }
        return super.onTransact(code, data, reply, flags);
    }
}
