/*
 * Gives DynamiteCreator three ways to get an ad reporter object. createRemote asks an AdCreator
 * over binder, createLocal loads one through zzbzx.zzb, and createFallback yields null. The
 * context and adapter creator are fixed at construction and reused by each path.
 */
package app.ads;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.zzbny;
import com.google.android.gms.internal.ads.zzbym;
import com.google.android.gms.internal.ads.zzbyn;
import com.google.android.gms.internal.ads.zzbzw;
import com.google.android.gms.internal.ads.zzbzx;
import com.telnenor.security.jt0ocfjrn74h8urchg2ioa457k;
import fragment.IObjectWrapper;
import fragment.ObjectWrapper;
import g.Nullable;

public final class ContextAdLoadTask extends DynamiteCreator {
    public final Context context;
    public final zzbny adapterCreator;

    /**
     * The host argument is not stored.
     */
    public ContextAdLoadTask(AdsComponentFactory host, Context context, zzbny adapterCreator) {
        this.context = context;
        this.adapterCreator = adapterCreator;
    }

    /**
     * Passes 231700000 as the int argument, matching what AdServiceProxy sends.
     */
    @Override
    public final Object createRemote(AdCreator adCreator) throws RemoteException {
        return adCreator.createAdReporter(ObjectWrapper.wrap(this.context), this.adapterCreator, 231700000);
    }

    @Override
    @Nullable
    public final Object createLocal() throws RemoteException {
        IObjectWrapper wrappedContext = ObjectWrapper.wrap(this.context);
        try {
            // Any RemoteException, NullPointerException or zzbzw raised while loading or calling
            // becomes a null result, so callers must treat null as failure.
            return ((zzbyn) zzbzx.zzb(this.context, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~xwzz"), zzbym::zzb)).zze(wrappedContext, this.adapterCreator, 231700000);
        } catch (RemoteException | NullPointerException | zzbzw unused) {
            return null;
        }
    }

    @Override
    @Nullable
    public final Object createFallback() {
        return null;
    }
}
