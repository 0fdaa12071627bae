/*
 * Builds a sized ad manager for one ad unit along the three DynamiteCreator paths. The remote path
 * uses the AdCreator's interstitial call. The local path uses the factory's request factory. The
 * fallback records a debug event and returns a new NullAdManagerStub2. Every path reuses the
 * constructor's inputs unchanged.
 */
package app.ads;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.ads.internal.client.zzq;
import com.google.android.gms.internal.ads.zzbny;
import com.telnenor.security.jt0ocfjrn74h8urchg2ioa457k;

import fragment.ObjectWrapper;

public final class AdManagerLoaderFactory extends DynamiteCreator {
    public final Context context;
    public final zzq adSize;
    public final String adUnitId;
    public final zzbny versionInfo;
    public final AdsComponentFactory creator;

    public AdManagerLoaderFactory(
            AdsComponentFactory creator,
            Context context,
            zzq adSize,
            String adUnitId,
            zzbny versionInfo
    ) {
        this.creator = creator;
        this.context = context;
        this.adSize = adSize;
        this.adUnitId = adUnitId;
        this.versionInfo = versionInfo;
    }

    @Override
    public final Object createRemote(AdCreator creator) throws RemoteException {
        // Wraps the context for binder transport and sends it with the size, the unit id, the info
        // object and the constant 231700000.
        return creator.createInterstitialAdManager(
                ObjectWrapper.wrap(this.context),
                this.adSize,
                this.adUnitId,
                this.versionInfo,
                231700000
        );
    }

    @Override
    public final Object createLocal() throws RemoteException {
        // The local path passes 2 as its last argument where the remote path passes 231700000.
        return AdsComponentFactory.getRequestFactory(this.creator).createAdLoader(
                this.context,
                this.adSize,
                this.adUnitId,
                this.versionInfo,
                2
        );
    }

    @Override
    public final Object createFallback() {
        // Records a debug event for this context before the fallback object is returned.
        AdsComponentFactory.sendDebugEvent(
                this.context,
                jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("xxs}")
        );
        return new NullAdManagerStub2();
    }
}
