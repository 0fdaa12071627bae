/*
 * Offers DynamiteCreator three ways to obtain an ad manager creator for the given context and
 * adapter creator. createRemote and createLocal both return null unless the zziO flag from the
 * stats registry is true. createRemote then calls the supplied AdCreator, while createLocal loads
 * a ClientCreatorProxy through zzbzx and reports load failures through zzbsy. createFallback only
 * sends a debug event and returns null.
 */
package app.ads;

import android.content.Context;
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

public final class RemoteAdCreator extends DynamiteCreator {

    public final Context context;
    public final zzbny adapterCreator;

    public RemoteAdCreator(AdsComponentFactory factory, Context context, zzbny adapterCreator) {
        this.context = context;
        this.adapterCreator = adapterCreator;
    }

    @Override
    @annotation.Nullable
    public final Object createRemote(AdCreator contextHelper) throws RemoteException {
        IObjectWrapper wrapper = ObjectWrapper.wrap(this.context);
        // zzbbk.zza(context) runs before the flag is read, in this method and in createLocal.
        zzbbk.zza(this.context);
        zzbbc flag = zzbbk.zziO;
        if (!(Boolean) GlobalRegistries.getStatsRegistry().zzb(flag)) {
            return null;
        }
        return contextHelper.createNativeAdManager(wrapper, this.adapterCreator, 231700000);
    }

    @Override
    @annotation.Nullable
    public final Object createLocal() throws RemoteException {
        IObjectWrapper wrapper = ObjectWrapper.wrap(this.context);
        zzbbk.zza(this.context);
        zzbbc flag = zzbbk.zziO;
        boolean useRemote = (Boolean) GlobalRegistries.getStatsRegistry().zzb(flag);
        if (!useRemote) {
            return null;
        }
        try {
            Object source = zzbzx.zzb(
                    this.context,
                    jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~xwxz"),
                    BinderConverter.INSTANCE);
            ClientCreatorProxy creator = (ClientCreatorProxy) source;
            return creator.createAdManagerCreator(wrapper, this.adapterCreator, 231700000);
        } catch (zzbzw | RemoteException | NullPointerException e) {
            zzbsy sender = zzbsy.zza(this.context);
            sender.zzf(e, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~xwxy"));
            return null;
        }
    }

    @Override
    @annotation.Nullable
    public final Object createFallback() {
        AdsComponentFactory.sendDebugEvent(
                this.context,
                jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~xwx{"));
        return null;
    }
}
