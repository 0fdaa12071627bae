/*
 * Reads two strings from a remote version-information object. Both calls go through one helper
 * that sends an empty request under a transaction code and returns the string from the reply.
 */
package app.ads;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.zzato;
import com.telnenor.security.StringCipher;

/**
 * Binder proxy for VersionInfoInterface; codes 1 (zze) and 2 (zzf) match AbstractVersionInfoStub.
 */
public final class VersionInfoProxy extends zzato implements VersionInfoInterface {
    public VersionInfoProxy(IBinder binder) {
        // The descriptor is decrypted at construction and must equal the receiving stub's
        // descriptor.
        super(binder, StringCipher.decrypt("~xw\u007fs"));
    }

    @Override
    public final String zze() throws RemoteException {
        return readString(1);
    }

    @Override
    public final String zzf() throws RemoteException {
        return readString(2);
    }

    /**
     * Shared by both getters. The reply is recycled after reading, so only the copied string
     * leaves this method.
     */
    private String readString(int code) throws RemoteException {
        Parcel reply = zzbg(code, zza());
        String result = reply.readString();
        reply.recycle();
        return result;
    }
}
