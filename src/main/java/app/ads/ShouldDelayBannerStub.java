/*
 * A zzbgg whose zzb unwraps the received IObjectWrapper into a Runnable, asks the BannerDelegate
 * whether banner rendering should be delayed, and returns its answer.
 */
package app.ads;

import android.os.RemoteException;

import banner.BannerDelegate;
import com.google.android.gms.internal.ads.zzbgg;
import fragment.IObjectWrapper;
import fragment.ObjectWrapper;

public final class ShouldDelayBannerStub extends zzbgg {
    public final BannerDelegate delegate;

    public ShouldDelayBannerStub(BannerDelegate bannerDelegate) {
        this.delegate = bannerDelegate;
    }

    @Override
    public final boolean zzb(IObjectWrapper runnable) throws RemoteException {
        // The cast throws ClassCastException if the wrapped object is not a Runnable.
        return this.delegate.shouldDelayBannerRendering((Runnable) ObjectWrapper.unwrap(runnable));
    }
}
