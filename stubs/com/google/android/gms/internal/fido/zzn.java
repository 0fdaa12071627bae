// Stand-in for play-services-fido's obfuscated service proxy zzn
// (com.google.android.gms.internal.fido, not served): the browser FIDO2 service that
// fido.BrowserFido2Client's calls reach through zzk.getService(). Each call writes the interface
// token, the callback binder and the request, and is sent one-way; the replies come back through the
// callback. Descriptor and codes are this stand-in's own.
package com.google.android.gms.internal.fido;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import com.google.android.gms.fido.fido2.api.common.BrowserPublicKeyCredentialCreationOptions;
import com.google.android.gms.fido.fido2.api.common.BrowserPublicKeyCredentialRequestOptions;

public final class zzn implements IInterface {
    public static final String DESCRIPTOR = zzn.class.getName();

    private final IBinder remote;

    public zzn(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }

    public void zzc(IInterface callback, String relyingPartyId) throws RemoteException {
        send(1, callback, null, relyingPartyId);
    }

    public void zzd(zzl callback, BrowserPublicKeyCredentialCreationOptions options) throws RemoteException {
        send(2, callback, options, null);
    }

    public void zze(zzl callback, BrowserPublicKeyCredentialRequestOptions options) throws RemoteException {
        send(3, callback, options, null);
    }

    public void zzf(zzd callback) throws RemoteException {
        send(4, callback, null, null);
    }

    private void send(int code, IInterface callback, Parcelable request, String text) throws RemoteException {
        Parcel data = Parcel.obtain();
        try {
            data.writeInterfaceToken(DESCRIPTOR);
            data.writeStrongBinder(callback == null ? null : callback.asBinder());
            if (request != null) {
                data.writeInt(1);
                request.writeToParcel(data, 0);
            } else if (text != null) {
                data.writeString(text);
            } else {
                data.writeInt(0);
            }
            remote.transact(code, data, null, IBinder.FLAG_ONEWAY);
        } finally {
            data.recycle();
        }
    }
}
