/*
 * Builds a rewarded ad manager for one context, ad size, ad unit id and adapter creator. It offers
 * three DynamiteCreator routes: a remote AdCreator, the local request factory of
 * AdsComponentFactory, or a NullAdManagerStub2 placeholder. All three routes read the same final
 * fields, which are set once in the constructor.
 */
package app.ads;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.ads.internal.client.zzq;
import com.google.android.gms.internal.ads.zzbny;
import com.telnenor.security.jt0ocfjrn74h8urchg2ioa457k;
import fragment.ObjectWrapper;

public final class InterstitialAdapterLoader extends DynamiteCreator {
    public final Context context;
    public final AdsComponentFactory factory;
    public final zzq adSize;
    public final String adUnitId;
    public final zzbny adapterCreator;

    public InterstitialAdapterLoader(AdsComponentFactory childManager, Context context, zzq zzq, String
            str, zzbny zzbny) {
        this.factory = childManager;
        this.context = context;
        this.adSize = zzq;
        this.adUnitId = str;
        this.adapterCreator = zzbny;
    }

    @Override
    public final Object createRemote(AdCreator adCreator) throws RemoteException {
        // The context is wrapped with ObjectWrapper so it can be passed to the AdCreator.
        // 231700000 is passed unchanged as the last argument.
        return adCreator.createRewardedAdManager(ObjectWrapper.wrap(this.context), this.adSize, this.adUnitId, this
                .adapterCreator, 231700000);
    }

    @Override
    public final Object createLocal() throws RemoteException {
        // The local route passes 4 as the last argument to createAdLoader, whereas
        // AdLoaderFactoryRequest passes 1 to the same call.
        return AdsComponentFactory.getRequestFactory(this.factory).createAdLoader(this.context, this.adSize, this
                .adUnitId, this.adapterCreator, 4);
    }

    @Override
    public final Object createFallback() {
        // A debug event is sent before a placeholder is returned in place of a real manager.
        AdsComponentFactory.sendDebugEvent(this.context, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("yytu"));
        return new NullAdManagerStub2();
    }
}
