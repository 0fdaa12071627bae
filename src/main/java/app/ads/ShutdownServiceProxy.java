/*
 * Client-side binder proxy for AdMetadataListener. Its single method sends transaction 1 with an
 * argument-free parcel through zzbh and reads nothing back.
 */
package app.ads;

import android.os.IBinder;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.zzato;
import com.telnenor.security.jt0ocfjrn74h8urchg2ioa457k;

/**
 * Proxy for {@link AdMetadataListener}.
 */
public final class ShutdownServiceProxy extends zzato implements AdMetadataListener {
    public ShutdownServiceProxy(IBinder iBinder) {
        super(iBinder, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~xvu~"));
    }

    @Override
    public final void onAdMetadataChanged() throws RemoteException {
        zzbh(1, zza());
    }
}
