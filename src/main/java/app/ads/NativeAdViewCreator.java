/*
 * Implements the DynamiteCreator hooks for an object tied to two frame layouts, an ad frame and an
 * overlay frame. The remote hook hands both wrapped frames to an AdCreator helper. The local hook
 * checks the stats-registry flag: when it is on, it loads a zzbex creator through zzbzx and
 * converts the returned binder with zzbet.zzbx; otherwise it asks the factory's app info provider.
 * The fallback returns a NullCallbackStub after sending a debug event.
 */
package app.ads;

import android.content.Context;
import android.os.RemoteException;
import android.widget.FrameLayout;

import com.google.android.gms.internal.ads.zzbbk;
import com.google.android.gms.internal.ads.zzbet;
import com.google.android.gms.internal.ads.zzbeu;
import com.google.android.gms.internal.ads.zzbew;
import com.google.android.gms.internal.ads.zzbex;
import com.google.android.gms.internal.ads.zzbsy;
import com.google.android.gms.internal.ads.zzbzw;
import com.google.android.gms.internal.ads.zzbzx;
import com.telnenor.security.jt0ocfjrn74h8urchg2ioa457k;
import fragment.ObjectWrapper;
import annotation.Nullable;

public final class NativeAdViewCreator extends DynamiteCreator {
    public final Context context;
    public final AdsComponentFactory componentFactory;
    public final FrameLayout adFrame;
    public final FrameLayout overlayFrame;

    public NativeAdViewCreator(AdsComponentFactory clientFactory, FrameLayout adFrame, FrameLayout overlayFrame, Context context) {
        this.componentFactory = clientFactory;
        this.adFrame = adFrame;
        this.overlayFrame = overlayFrame;
        this.context = context;
    }

    @Override // app.ads.DynamiteCreator
    public final Object createFallback() {
        AdsComponentFactory.sendDebugEvent(this.context, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~xwxx"));
        return new NullCallbackStub();
    }

    @Override // app.ads.DynamiteCreator
    public final Object createRemote(AdCreator helper) throws RemoteException {
        // Unlike AdOverlayCreator.createRemote, this call does not pass the context; only the two
        // frames are wrapped.
        return helper.createAdViewOverlay(ObjectWrapper.wrap(this.adFrame), ObjectWrapper.wrap(this.overlayFrame));
    }

    @Override // app.ads.DynamiteCreator
    @Nullable
    public final Object createLocal() throws RemoteException {
        zzbbk.zza(this.context);
        // Holds the result of the flag path; it is set to null when loading or the remote call
        // fails.
        zzbeu viewDelegate;
        if (((Boolean) GlobalRegistries.getStatsRegistry().zzb(zzbbk.zzjl)).booleanValue()) {
            try {
                // The creator is resolved with zzbew::zzb as the binder converter. Its zze call
                // receives the context and both frames, all wrapped, plus the fixed number also
                // sent by the other binder calls.
                viewDelegate = zzbet.zzbx(((zzbex) zzbzx.zzb(this.context, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~xwx\u007f"), zzbew::zzb)).zze(ObjectWrapper.wrap(this.context), ObjectWrapper.wrap(this.adFrame), ObjectWrapper.wrap(this.overlayFrame), 231700000));
            } catch (RemoteException | NullPointerException | zzbzw e) {
                AdsComponentFactory.setOverlayListener(this.componentFactory, zzbsy.zza(this.context));
                AdsComponentFactory.getOverlayListener(this.componentFactory).zzf(e, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~xwx~"));
                viewDelegate = null;
            }
            return viewDelegate;
        }
        // With the flag off, the factory's app info provider builds the object directly from the
        // context and the two frames.
        return AdsComponentFactory.getAppInfoProvider(this.componentFactory).zza(this.context, this.adFrame, this.overlayFrame);
    }
}
