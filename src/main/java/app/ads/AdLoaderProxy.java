/*
 * Obtains a remote creator object and asks it for a BannerAdManager. A flag read from the stats
 * registry chooses one of two ways to reach that creator. getRemoteCreator is this loader's hook
 * for turning a raw IBinder into an AdOverlayProxy. createAdLoader fetches the creator either
 * through zzbzx.zzb with BinderConverter2 or through the inherited getRemoteCreatorInstance. On
 * both paths the returned binder becomes a BannerAdManager: an in-process object is reused, and
 * anything else is wrapped in an AdRequestProxy, while failures are logged and reported as null
 * instead of thrown.
 */
package app.ads;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.ads.internal.client.zzq;
import com.google.android.gms.internal.ads.zzbbk;
import com.google.android.gms.internal.ads.zzbny;
import com.google.android.gms.internal.ads.zzbsy;
import com.google.android.gms.internal.ads.zzbta;
import com.google.android.gms.internal.ads.zzbzt;
import com.google.android.gms.internal.ads.zzbzw;
import com.google.android.gms.internal.ads.zzbzx;
import com.telnenor.security.jt0ocfjrn74h8urchg2ioa457k;

import app.util.ExposedApi;

import fragment.ObjectWrapper;
import fragment.RemoteCreatorLoaderBase;

import annotation.Nullable;

public final class AdLoaderProxy extends RemoteCreatorLoaderBase {
    /**
     * Holds the reporter created on the most recent failure of the flagged path; each such failure
     * replaces it, and it stays null until one happens.
     */
    public zzbta errorReporter;

    @ExposedApi
    public AdLoaderProxy() {
        super(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~xw||"));
    }

    @Override
    public final Object getRemoteCreator(final IBinder binder) {
        // A null binder yields null rather than a proxy.
        if (binder == null) {
            return null;
        }
        // queryLocalInterface gives back the in-process object when the binder was created in this
        // process; a null result fails the instanceof check, so a remote binder falls through to a
        // new AdOverlayProxy.
        final IInterface queryLocalInterface = binder.queryLocalInterface(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~xw|}"));
        if (queryLocalInterface instanceof AdOverlayProxy) {
            return (AdOverlayProxy) queryLocalInterface;
        }
        return new AdOverlayProxy(binder);
    }

    @Nullable
    public final BannerAdManager createAdLoader(final Context context, final zzq adSize, final String s, final zzbny adapterCreator, final int n) {
        // zzbbk.zza is called with the context on every call, before the flag lookup whose value
        // decides which of the two paths below runs.
        zzbbk.zza(context);
        if ((Boolean) GlobalRegistries.getStatsRegistry().zzb(zzbbk.zzjl)) {
            try {
                // Flagged path: the creator comes from zzbzx.zzb with BinderConverter2.instance,
                // which does the same binder-to-AdOverlayProxy conversion as getRemoteCreator.
                final IBinder createOverlayBinder = ((AdOverlayProxy) zzbzx.zzb(context, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~xw|s"), BinderConverter2.instance)).createOverlayBinder(ObjectWrapper.wrap(context), adSize, s, adapterCreator, 231700000, n);
                if (createOverlayBinder != null) {
                    final IInterface queryLocalInterface = createOverlayBinder.queryLocalInterface(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~xw|{"));
                    if (queryLocalInterface instanceof BannerAdManager) {
                        return (BannerAdManager)queryLocalInterface;
                    }
                    return new AdRequestProxy(createOverlayBinder);
                }
            }
            catch (RemoteException | zzbzw | NullPointerException ex) {
                this.errorReporter = zzbsy.zza(context);
                this.errorReporter.zzf(ex, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~xw|r"));
                zzbzt.zzl(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("x{s|"), ex);
            }
            // Reached both when the creator returns a null binder and after a caught failure.
            return null;
        }
        try {
            // Fallback path: the cast relies on getRemoteCreatorInstance producing an
            // AdOverlayProxy; any other type throws ClassCastException, which is not caught here.
            final IBinder createOverlayBinder2 = ((AdOverlayProxy)this.getRemoteCreatorInstance(context)).createOverlayBinder(ObjectWrapper.wrap(context), adSize, s, adapterCreator, 231700000, n);
            if (createOverlayBinder2 != null) {
                final IInterface queryLocalInterface2 = createOverlayBinder2.queryLocalInterface(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~xw|{"));
                if (queryLocalInterface2 instanceof BannerAdManager) {
                    return (BannerAdManager)queryLocalInterface2;
                }
                return new AdRequestProxy(createOverlayBinder2);
            }
            return null;
        }
        catch (RemoteException | CreatorException ex2) {
            zzbzt.zzf(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~xw}{"), (Throwable)ex2);
            return null;
        }
    }
}
