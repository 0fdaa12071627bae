/*
 * Answers ad-manager callback queries with empty results and turns each load request into a posted
 * notification. Both load entry points end in loadAdWithCount, which logs a message and queues a
 * ListenerNotifier holding this adapter. The name and ad-unit queries return null, and isEnabled
 * returns false.
 */
package app.ads;

import android.os.RemoteException;

import com.google.android.gms.ads.internal.client.zzl;
import com.google.android.gms.internal.ads.zzbzm;
import com.google.android.gms.internal.ads.zzbzt;
import com.telnenor.security.jt0ocfjrn74h8urchg2ioa457k;

import annotation.Nullable;

public final class AdCallbackAdapter extends AdManagerCallbackStub {
    public final AdLoaderFactory2 owner;

    public AdCallbackAdapter(AdLoaderFactory2 adLoaderFactory2, Object adLoaderConfig) {
        this.owner = adLoaderFactory2;
    }

    @Override // app.ads.AdManagerCallbackStub
    public final void loadAd(zzl zzlVar) throws RemoteException {
        // Delegates with a count of 1; loadAdWithCount does not use the count.
        loadAdWithCount(zzlVar, 1);
    }

    @Override // app.ads.AdManagerCallbackStub
    public final void loadAdWithCount(zzl zzlVar, int i) throws RemoteException {
        zzbzt.zzg(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("z{ru"));
        // The notifier is posted to zzbzm.zza rather than invoked here.
        zzbzm.zza.post(new ListenerNotifier(this));
    }

    @Override // app.ads.AdManagerCallbackStub
    @Nullable
    public final String getAdapterName() throws RemoteException {
        return null;
    }

    @Override // app.ads.AdManagerCallbackStub
    @Nullable
    public final String getAdUnitId() throws RemoteException {
        return null;
    }

    @Override // app.ads.AdManagerCallbackStub
    public final boolean isEnabled() throws RemoteException {
        return false;
    }
}
