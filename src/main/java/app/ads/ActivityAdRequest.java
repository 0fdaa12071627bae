/*
 * Builds an object for one activity through three DynamiteCreator overrides. createRemote asks a
 * supplied AdCreator, passing the wrapped activity. createLocal either loads a creator through
 * zzbzx or asks the factory's storage. createFallback only records a debug event. The activity and
 * the factory are fixed at construction, and all three paths share them.
 */
package app.ads;

import android.app.Activity;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.zzbbk;
import com.google.android.gms.internal.ads.zzbru;
import com.google.android.gms.internal.ads.zzbrx;
import com.google.android.gms.internal.ads.zzbry;
import com.google.android.gms.internal.ads.zzbsy;
import com.google.android.gms.internal.ads.zzbzw;
import com.google.android.gms.internal.ads.zzbzx;
import com.telnenor.security.jt0ocfjrn74h8urchg2ioa457k;

public final class ActivityAdRequest extends DynamiteCreator {
    public final Activity activity;
    public final AdsComponentFactory manager;

    public ActivityAdRequest(AdsComponentFactory factory, Activity activity) {
        this.manager = factory;
        this.activity = activity;
    }

    @Override
    public final Object createRemote(AdCreator creator) throws RemoteException {
        return creator.getAdapterCreator(fragment.ObjectWrapper.wrap(this.activity));
    }

    @annotation.Nullable
    @Override
    public final Object createLocal() throws RemoteException {
        zzbbk.zza(this.activity);
        // The Boolean read from the shared stats registry under zzbbk.zzjl picks the path: true
        // loads through zzbzx, and false hands the activity to the factory's storage.
        if (((Boolean) GlobalRegistries.getStatsRegistry().zzb(zzbbk.zzjl))) {
            try {
                fragment.IObjectWrapper iObjectWrapper = fragment.ObjectWrapper.wrap(this.activity);
                // The creator is fetched by name, with zzbrx::zzb converting what is returned. Its
                // zze result for the wrapped activity is then turned into the returned object by
                // zzbru.zzG.
                zzbry loader = (zzbry) zzbzx.zzb(this.activity, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~xw{x"), zzbrx::zzb);
                return zzbru.zzG(loader.zze(iObjectWrapper));
            } catch (RemoteException | NullPointerException | zzbzw e) {
                // Any remote, null-pointer or loader failure first replaces the factory's overlay
                // listener with one built from the application context. It then reports the
                // exception through that listener and returns null, so callers must accept a null
                // result.
                AdsComponentFactory.setOverlayListener(this.manager, zzbsy.zza(this.activity.getApplicationContext()));
                AdsComponentFactory.getOverlayListener(this.manager).zzf(e, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~xw{\u007f"));
                return null;
            }
        } else {
            return AdsComponentFactory.getStorage(this.manager).zza(this.activity);
        }
    }

    @annotation.Nullable
    @Override
    public final Object createFallback() {
        // There is no fallback object, so the only effect is the debug event, and the result is
        // always null.
        AdsComponentFactory.sendDebugEvent(this.activity, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~xw{y"));
        return null;
    }
}
