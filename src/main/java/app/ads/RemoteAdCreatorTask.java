/*
 * DynamiteCreator subclass that obtains a zzbro for a Context and a zzbny. createRemote calls
 * createAdSession on a given AdCreator, createLocal loads a zzbrr through zzbzx.zzb with
 * zzbrq::zzb and calls its zze, and createFallback returns null. The remote and local paths both
 * pass the wrapped context, the stored zzbny and the constant 231700000.
 */
package app.ads;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.zzbny;
import com.google.android.gms.internal.ads.zzbro;
import com.google.android.gms.internal.ads.zzbrq;
import com.google.android.gms.internal.ads.zzbrr;
import com.google.android.gms.internal.ads.zzbzw;
import com.google.android.gms.internal.ads.zzbzx;
import com.telnenor.security.jt0ocfjrn74h8urchg2ioa457k;
import fragment.IObjectWrapper;
import fragment.ObjectWrapper;

public final class RemoteAdCreatorTask extends DynamiteCreator {
    public final Context context;
    public final zzbny adConfig;

    @Override
    public final Object createRemote(AdCreator adCreator) throws RemoteException {
        return adCreator.createAdSession(ObjectWrapper.wrap(context), adConfig, 231700000);
    }

    @Override
    @annotation.Nullable
    public final Object createFallback() {
        return null;
    }

    @Override
    @annotation.Nullable
    public final Object createLocal() throws RemoteException {
        zzbro session;
        IObjectWrapper wrapper = ObjectWrapper.wrap(context);
        try {
            session = ((zzbrr) zzbzx.zzb(context, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~xwz{"), zzbrq::zzb)).zze(wrapper, this.adConfig, 231700000);
        } catch (zzbzw | RemoteException | NullPointerException e) {
            session = null;
        }
        return session;
    }

    public RemoteAdCreatorTask(AdsComponentFactory adCreatorHost, Context context, zzbny adapterCreator) {
        this.context = context;
        this.adConfig = adapterCreator;
    }
}
