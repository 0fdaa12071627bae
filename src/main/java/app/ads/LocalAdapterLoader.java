/*
 * Builds a native ad view holder through three DynamiteCreator routes: remotely through AdCreator,
 * locally through a zzbjl obtained from zzbzx.zzb, or as a bare zzbjp fallback. The remote and
 * local routes pass the same arguments: the wrapped context, the adapter creator, the constant
 * 231700000, and a zzbjc wrapping the AdCallbackHolder.
 */
package app.ads;

import android.content.Context;
import android.os.RemoteException;

import callback.AdCallbackHolder;
import com.google.android.gms.internal.ads.zzbjc;
import com.google.android.gms.internal.ads.zzbji;
import com.google.android.gms.internal.ads.zzbjk;
import com.google.android.gms.internal.ads.zzbjl;
import com.google.android.gms.internal.ads.zzbjp;
import com.google.android.gms.internal.ads.zzbny;
import com.google.android.gms.internal.ads.zzbzw;
import com.google.android.gms.internal.ads.zzbzx;
import com.telnenor.security.jt0ocfjrn74h8urchg2ioa457k;
import fragment.IObjectWrapper;
import fragment.ObjectWrapper;

public final class LocalAdapterLoader extends DynamiteCreator {
    public final Context context;
    public final zzbny adapterCreator;
    public final AdCallbackHolder callback;

    /**
     * The AdsComponentFactory argument is not stored. Only the context, the adapter creator and
     * the callback are kept.
     */
    public LocalAdapterLoader(AdsComponentFactory requestFactory, Context context, zzbny
            zzbny, AdCallbackHolder adCallbackHolder) {
        this.context = context;
        this.adapterCreator = zzbny;
        this.callback = adCallbackHolder;
    }

    @Override
    public final Object createRemote(AdCreator adCreator) throws RemoteException {
        // A new zzbjc wrapper around the callback is made on each call.
        return adCreator.createNativeAdViewHolder(ObjectWrapper.wrap(this.context), this.adapterCreator, 231700000, new zzbjc(this.callback));
    }

    @Override
    @annotation.Nullable
    public final Object createLocal() throws RemoteException {
        IObjectWrapper wrap = ObjectWrapper.wrap(this.context);
        // The result starts as null, so any caught failure below leaves null as the return value.
        zzbji iObjectWrapper = null;
        try {
            // zzbzx.zzb receives the context, a name string and the zzbjk::zzb converter. Its
            // result is cast to zzbjl, and zze is called on it to build the holder.
            iObjectWrapper = ((zzbjl) zzbzx.zzb(this.context, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~xwzy"), zzbjk::zzb))
                    .zze(wrap, this.adapterCreator, 231700000, new zzbjc(this.callback));
        } catch (zzbzw | RemoteException | NullPointerException unused) {
        }
        // Because zzbzw, RemoteException and NullPointerException are all caught and ignored, a
        // failed local load returns null, as the @Nullable annotation allows, instead of throwing.
        return iObjectWrapper;
    }

    @Override
    @annotation.NonNull
    public final Object createFallback() {
        // The fallback does no work and always returns a new zzbjp.
        return new zzbjp();
    }
}
