/*
 * Gives the three DynamiteCreator ways to build an ad manager for one ad unit. The local path
 * reads a feature flag. When the flag is set, it loads a creator with zzbzx.zzb, asks it for a
 * builder binder and converts that binder into an AdManager. When the flag is clear, it delegates
 * to the factory's manager factory. The remote path asks a supplied AdCreator directly. The
 * fallback records a debug event and returns a new AdLoaderFactory2.
 */
package app.ads;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.zzbbc;
import com.google.android.gms.internal.ads.zzbbk;
import com.google.android.gms.internal.ads.zzbny;
import com.google.android.gms.internal.ads.zzbsy;
import com.google.android.gms.internal.ads.zzbzw;
import com.google.android.gms.internal.ads.zzbzx;
import com.telnenor.security.jt0ocfjrn74h8urchg2ioa457k;

import fragment.IObjectWrapper;
import fragment.ObjectWrapper;

import annotation.Nullable;

public final class AdLoaderFactory extends DynamiteCreator {

    public final String adUnitId;
    public final AdsComponentFactory creator;
    public final Context context;
    public final zzbny versionInfo;

    public AdLoaderFactory(AdsComponentFactory creator, Context context, String adUnitId, zzbny versionInfo) {
        this.creator = creator;
        this.context = context;
        this.adUnitId = adUnitId;
        this.versionInfo = versionInfo;
    }

    @Override
    @Nullable
    public final Object createLocal() throws RemoteException {
        zzbbk.zza(this.context);
        zzbbc featureFlag = zzbbk.zzjl;

        // Flag set: build through a loaded creator. Flag clear: the else branch asks the factory's
        // own manager factory instead.
        if (((Boolean)GlobalRegistries.getStatsRegistry().zzb(featureFlag)).booleanValue()) {
            try {
                IObjectWrapper wrappedContext = ObjectWrapper.wrap(this.context);

                // BinderInterfaceCaster.instance converts the loaded binder into an
                // AdLoaderBuilderProxy, which is why the cast on the next line holds.
                Object creatorInstance = zzbzx.zzb(this.context, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~xw{}"), BinderInterfaceCaster.instance);

                IBinder iBinder = ((AdLoaderBuilderProxy)creatorInstance).createAdLoaderBuilder(wrappedContext, this.adUnitId, this.versionInfo, 231700000);

                if (iBinder != null) {
                    // A same-process AdManager is returned as is. Any other binder is wrapped in a
                    // NativeAdManagerProxy that marshals the calls.
                    IInterface iInterface = iBinder.queryLocalInterface(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~xwx|"));
                    return iInterface instanceof AdManager ?
                            (AdManager)iInterface :
                            new NativeAdManagerProxy(iBinder);
                }
            } catch (zzbzw | RemoteException | NullPointerException exc) {
                // Failures are not rethrown. An overlay listener is created and stored on the
                // factory, the exception is reported to it, and control falls through to return
                // null.
                AdsComponentFactory.setOverlayListener(this.creator, zzbsy.zza(this.context));
                AdsComponentFactory.getOverlayListener(this.creator).zzf(exc, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~xw{|"));
            }
        } else {
            return AdsComponentFactory.getManagerFactory(this.creator).createAdManager(this.context, this.adUnitId, this.versionInfo);
        }
        // Reached only when the flag is set and either the builder binder was null or one of the
        // caught exceptions occurred.
        return null;
    }

    @Override
    public final Object createRemote(AdCreator adCreator) throws RemoteException {
        // Passes the wrapped context, the unit id, the info object and the constant 231700000, and
        // returns whatever the AdCreator gives back.
        return adCreator.createAdManager(
                ObjectWrapper.wrap(this.context),
                this.adUnitId,
                this.versionInfo,
                231700000
        );
    }

    @Override
    public final Object createFallback() {
        // Records a debug event for this context first, then returns a fresh AdLoaderFactory2.
        AdsComponentFactory.sendDebugEvent(
                this.context,
                jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~xw{~")
        );
        return new AdLoaderFactory2();
    }
}
