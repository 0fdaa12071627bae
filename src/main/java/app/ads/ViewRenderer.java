/*
 * Supplies the three creation paths a DynamiteCreator uses to build an ad overlay for one view and
 * its two hash maps. The remote path passes the wrapped view and maps to
 * AdCreator.createAdOverlay. The local path either builds through the parent's version info object
 * or, when the zzbbk.zzjl flag is set, loads a creator via zzbzx.zzb and wraps its result with
 * zzbez.zze. The fallback sends a debug event and returns a NoOpAdCallback.
 */
package app.ads;

import android.os.RemoteException;
import android.view.View;

import com.google.android.gms.internal.ads.zzbbk;
import com.google.android.gms.internal.ads.zzbez;
import com.google.android.gms.internal.ads.zzbfc;
import com.google.android.gms.internal.ads.zzbfd;
import com.google.android.gms.internal.ads.zzbsy;
import com.google.android.gms.internal.ads.zzbzw;
import com.google.android.gms.internal.ads.zzbzx;
import com.telnenor.security.jt0ocfjrn74h8urchg2ioa457k;

import java.util.HashMap;

import annotation.Nullable;
import fragment.IObjectWrapper;
import fragment.ObjectWrapper;

public final class ViewRenderer extends DynamiteCreator {
    public final AdsComponentFactory parent;
    public final HashMap stringMap;
    public final View view;
    public final HashMap dataMap;

    public ViewRenderer(AdsComponentFactory adsComponentFactory, View view, HashMap hashMap, HashMap hashMap2) {
        this.parent = adsComponentFactory;
        this.view = view;
        this.stringMap = hashMap;
        this.dataMap = hashMap2;
    }

    @Override // app.ads.DynamiteCreator
    public final Object createFallback() {
        AdsComponentFactory.sendDebugEvent(this.view.getContext(), jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~xwzr"));
        return new NoOpAdCallback();
    }

    @Override // app.ads.DynamiteCreator
    public final Object createRemote(AdCreator contextHelper) throws RemoteException {
        return contextHelper.createAdOverlay(ObjectWrapper.wrap(this.view), ObjectWrapper.wrap(this.stringMap), ObjectWrapper.wrap(this.dataMap));
    }

    @Override // app.ads.DynamiteCreator
    @Nullable
    public final Object createLocal() throws RemoteException {
        zzbbk.zza(this.view.getContext());
        // The flag decides the local path: false builds directly with the parent's zza helper, and
        // true goes through the loaded creator.
        if (!((Boolean) GlobalRegistries.getStatsRegistry().zzb(zzbbk.zzjl)).booleanValue()) {
            return AdsComponentFactory.getVersionInfo(this.parent).zza(this.view, this.stringMap, this.dataMap);
        }
        try {
            IObjectWrapper wrap = ObjectWrapper.wrap(this.view);
            IObjectWrapper wrap2 = ObjectWrapper.wrap(this.stringMap);
            IObjectWrapper wrap3 = ObjectWrapper.wrap(this.dataMap);
            return zzbez.zze(((zzbfd) zzbzx.zzb(this.view.getContext(), jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~xw{{"), zzbfc::zzb)).zze(wrap, wrap2, wrap3));
        } catch (zzbzw | RemoteException | NullPointerException e) {
            // The listener is stored on the parent first because the next line fetches it from
            // there to report the exception.
            AdsComponentFactory.setOverlayListener(this.parent, zzbsy.zza(this.view.getContext()));
            AdsComponentFactory.getOverlayListener(this.parent).zzf(e, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~xw{z"));
            return null;
        }
    }
}
