/*
 * Implements the three DynamiteCreator hooks for producing an ad-related object from a context: a
 * fallback stub, creation through an AdCreator helper, and a local path. The local path reads a
 * flag from the global stats registry. When the flag is set, it loads a creator through zzbzx and
 * asks it for an overlay binder; otherwise it hands the work to the component factory's loader.
 * Failures on the flag path go to an overlay listener stored on the factory and yield null.
 */
package app.ads;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.zzbbk;
import com.google.android.gms.internal.ads.zzbsy;
import com.google.android.gms.internal.ads.zzbzw;
import com.google.android.gms.internal.ads.zzbzx;
import com.telnenor.security.jt0ocfjrn74h8urchg2ioa457k;
import fragment.ObjectWrapper;
import annotation.Nullable;

public final class AdOverlayCreator extends DynamiteCreator {
    public final Context context;
    public final AdsComponentFactory componentFactory;

    public AdOverlayCreator(AdsComponentFactory factory, Context context) {
        this.componentFactory = factory;
        this.context = context;
    }

    @Override // app.ads.DynamiteCreator
    public final Object createFallback() {
        // Reports a debug event for this context, then returns a NullAdManagerStub in place of a
        // working object.
        AdsComponentFactory.sendDebugEvent(this.context, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~xwy|"));
        return new NullAdManagerStub();
    }

    @Override // app.ads.DynamiteCreator
    public final Object createRemote(AdCreator helper) throws RemoteException {
        // Passes the context wrapped for transport, plus the same fixed number that the other
        // binder calls in this package send.
        return helper.getAdInfo(ObjectWrapper.wrap(this.context), 231700000);
    }

    @Override // app.ads.DynamiteCreator
    @Nullable
    public final Object createLocal() throws RemoteException {
        // Runs before the flag check below, which looks up zzbbk.zzjl in the stats registry.
        zzbbk.zza(this.context);
        if (((Boolean) GlobalRegistries.getStatsRegistry().zzb(zzbbk.zzjl)).booleanValue()) {
            try {
                // Resolves a creator through zzbzx with BinderConverterSecond as the converter,
                // casts it to RemoteCreatorProxy, and requests an overlay binder for the wrapped
                // context.
                IBinder adOverlayBinder = ((RemoteCreatorProxy) zzbzx.zzb(this.context, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~xwys"), BinderConverterSecond.instance)).createAdOverlay(ObjectWrapper.wrap(this.context), 231700000);
                // A null binder means no overlay was produced; null is returned without trying the
                // factory's loader.
                if (adOverlayBinder == null) {
                    return null;
                }
                // Prefer the in-process implementation, otherwise talk to the binder through a proxy.
                IInterface queryLocalInterface = adOverlayBinder.queryLocalInterface(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~xwyz"));
                if (queryLocalInterface instanceof VideoController) {
                    return (VideoController) queryLocalInterface;
                }
                return new MobileAdsServiceProxy(adOverlayBinder);
            } catch (RemoteException | NullPointerException | zzbzw e) {
                AdsComponentFactory.setOverlayListener(this.componentFactory, zzbsy.zza(this.context));
                AdsComponentFactory.getOverlayListener(this.componentFactory).zzf(e, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~xwyr"));
                return null;
            }
        } else {
            // With the flag off, the factory's loader builds the object from the context instead.
            return AdsComponentFactory.getLoaderFactory(this.componentFactory).loadCreator(this.context);
        }
    }
}
