/*
 * Implements the zzbvo contract with inert answers. Queries return an empty Bundle, null or false,
 * and setters and registrations do nothing. Both load requests report failure to their listener
 * through postListenerCallback, the shared failure path: it logs through zzbzt.zzg, then hands an
 * AdFailureNotifier for the listener to zzbzm.zza.post.
 */
package app.ads;

import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gms.ads.internal.client.zzl;
import com.google.android.gms.internal.ads.zzbvm;
import com.google.android.gms.internal.ads.zzbvo;
import com.google.android.gms.internal.ads.zzbvs;
import com.google.android.gms.internal.ads.zzbvw;
import com.google.android.gms.internal.ads.zzbvx;
import com.google.android.gms.internal.ads.zzbwd;
import com.google.android.gms.internal.ads.zzbzm;
import com.google.android.gms.internal.ads.zzbzt;
import com.telnenor.security.jt0ocfjrn74h8urchg2ioa457k;
import fragment.IObjectWrapper;
import g.Nullable;

public final class StubAdService extends zzbvo {

    @Override
    public final Bundle zzb() throws RemoteException {
        return new Bundle();
    }

    @Override
    @Nullable
    public final zzbvm zzd() {
        return null;
    }

    @Override
    public final VideoControllerProxy zzc() {
        return null;
    }

    @Override
    public final boolean zzo() throws RemoteException {
        return false;
    }

    @Override
    public final void zzh(boolean enabled) {
    }

    @Override
    public final void zzk(zzbvs callback) throws RemoteException {
    }

    @Override
    public final void zzm(IObjectWrapper iObjectWrapper) throws RemoteException {
    }

    @Override
    public final void zzi(AdMetadataListener mobileAdsManager) throws RemoteException {
    }

    @Override
    public final void zzj(RewardedCallback rewardedCallback) {
    }

    @Override
    public final void zzp(zzbvx options) throws RemoteException {
    }

    @Override
    public final void zzl(zzbwd listener) {
    }

    @Override
    public final void zzn(IObjectWrapper iObjectWrapper, boolean enabled) {
    }

    /**
     * The request is ignored; only the listener is used, and it is passed on for a failure notice.
     */
    @Override
    public final void zzf(zzl request, zzbvw listener) throws RemoteException {
        postListenerCallback(listener);
    }

    @Override
    public final void zzg(zzl request, zzbvw listener) throws RemoteException {
        postListenerCallback(listener);
    }

    /**
     * Returns a fixed string from the decoding helper.
     */
    @Override
    public final String zze() throws RemoteException {
        return jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("\u007fy");
    }

    /**
     * Static so that both load methods share one path. The listener is not called directly here;
     * the notifier wrapping it goes to zzbzm.zza.post.
     */
    public static void postListenerCallback(zzbvw listener) {
        zzbzt.zzg(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("z{ru"));
        zzbzm.zza.post(new AdFailureNotifier(listener));
    }
}
