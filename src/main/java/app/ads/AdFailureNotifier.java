/*
 * A Runnable that reports failure code 1 to a listener when run, and logs a RemoteException from
 * that call instead of throwing it.
 */
package app.ads;

import android.os.RemoteException;

import com.google.android.gms.internal.ads.zzbvw;
import com.google.android.gms.internal.ads.zzbzt;
import com.telnenor.security.jt0ocfjrn74h8urchg2ioa457k;

public final class AdFailureNotifier implements Runnable {

    public final zzbvw listener;

    public AdFailureNotifier(zzbvw listener) {
        this.listener = listener;
    }

    @Override
    public final void run() {
        zzbvw callback = this.listener;
        // A null listener makes run do nothing.
        if (callback != null) {
            try {
                callback.zze(1);
            } catch (RemoteException e) {
                zzbzt.zzl(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("x{s|"), e);
            }
        }
    }
}
