/*
 * Runnable that, when run, takes the listener held by the adapter's owning AdLoaderFactory2 and,
 * if one is set, calls zze(1) on it. A RemoteException from that call is logged through zzbzt.zzk,
 * so it does not escape run.
 */
package app.ads;

import android.os.RemoteException;

import com.google.android.gms.internal.ads.zzbzt;
import com.telnenor.security.jt0ocfjrn74h8urchg2ioa457k;

public final class ListenerNotifier implements Runnable {
    public final AdCallbackAdapter callbackAdapter;

    public ListenerNotifier(AdCallbackAdapter callbackAdapter) {
        this.callbackAdapter = callbackAdapter;
    }

    @Override // java.lang.Runnable
    public final void run() {
        AdLoaderFactory2 adLoaderFactory2 = this.callbackAdapter.owner;
        if (AdLoaderFactory2.getListener(adLoaderFactory2) != null) {
            try {
                AdLoaderFactory2.getListener(adLoaderFactory2).zze(1);
            } catch (RemoteException e) {
                zzbzt.zzk(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~xvuy"), e);
            }
        }
    }
}
