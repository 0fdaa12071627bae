/*
 * Forwards onAppEvent to a remote binder as transaction code 1. The two strings are written in
 * argument order, and the receiving side must read them in that same order.
 */
package app.ads;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.zzato;
import com.telnenor.security.jt0ocfjrn74h8urchg2ioa457k;

public final class DebugEventProxy extends zzato implements AppEventCallback {
    public DebugEventProxy(IBinder iBinder) {
        super(iBinder, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~xw|~"));
    }

    @Override
    public final void onAppEvent(String str, String str2) throws RemoteException {
        Parcel parcel = zza();
        parcel.writeString(str);
        parcel.writeString(str2);
        zzbh(1, parcel);
    }
}
