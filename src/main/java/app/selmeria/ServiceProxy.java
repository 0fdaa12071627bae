/*
 * Client-side binder proxy for IServiceCallbacks built on zza, constructed with a decoded
 * descriptor string. onServiceConnected is the one method that sends anything: it fills a parcel
 * obtained from zza() and transacts it with code 1.
 */
package app.selmeria;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.common.internal.zzk;
import com.google.android.gms.internal.common.zza;
import com.google.android.gms.internal.common.zzc;
import com.telnenor.security.StringDecoder;

public final class ServiceProxy extends zza implements IServiceCallbacks {

    public ServiceProxy(IBinder binder) {
        super(binder, StringDecoder.decode("}yquy"));
    }

    @Override
    public final void onPostInitComplete(int statusCode,
                                           IBinder binder,
                                           zzk getServiceCallback) throws RemoteException {
        throw null;
    }

    @Override
    public final void onStatusChanged(int statusCode, Bundle extras) throws RemoteException {
        throw null;
    }

    @Override
    public final void onServiceConnected(int statusCode,
                                           IBinder binder,
                                           Bundle extras) throws RemoteException {
        // Write order matters: status code, then binder, then extras, which must match the order
        // in which the receiving side reads them.
        Parcel p = zza();
        p.writeInt(statusCode);
        p.writeStrongBinder(binder);
        zzc.zzc(p, extras);
        zzC(1, p);
    }
}
