/*
 * Maps one callback interface's events onto an AdEventListener. Each callback that forwards reads
 * the stored listener and, only when it is non-null, calls the matching listener method. A null
 * listener therefore turns every event into a no-op. zze(int) and zzh() forward nothing.
 */
package app.ads;

import app.ads2.AdEventListener;
import com.google.android.gms.ads.internal.client.zze;

public final class AdListenerAdapter2 extends FullScreenEventListenerStub {
    /**
     * May be null. Each forwarding method checks it first, so callers need not.
     */
    public final AdEventListener listener;

    public AdListenerAdapter2(AdEventListener listener) {
        this.listener = listener;
    }

    /**
     * Forwards as a click. The listener is read into a local once, so the null check and the call
     * see the same reference.
     */
    @Override
    public final void zzc() {
        AdEventListener adEventListener = this.listener;
        if (adEventListener != null) {
            adEventListener.onAdClicked();
        }
    }

    @Override
    public final void zzd() {
        AdEventListener adEventListener = this.listener;
        if (adEventListener != null) {
            adEventListener.onAdClosed();
        }
    }

    @Override
    public final void zze(int i) {
    }

    /**
     * Forwards a failure as the value returned by error.k3(), not the raw error object.
     */
    @Override
    public final void zzf(zze error) {
        AdEventListener adEventListener = this.listener;
        if (adEventListener != null) {
            // Only the listener is null-checked, so a null error would throw a
            // NullPointerException here.
            adEventListener.onAdFailedToLoad(error.k3());
        }
    }

    @Override
    public final void zzg() {
        AdEventListener adEventListener = this.listener;
        if (adEventListener != null) {
            adEventListener.onAdImpression();
        }
    }

    @Override
    public final void zzh() {
    }

    @Override
    public final void zzi() {
        AdEventListener adEventListener = this.listener;
        if (adEventListener != null) {
            adEventListener.onAdLoaded();
        }
    }

    @Override
    public final void zzj() {
        AdEventListener adEventListener = this.listener;
        if (adEventListener != null) {
            adEventListener.onAdOpened();
        }
    }

    @Override
    public final void zzk() {
        AdEventListener adEventListener = this.listener;
        if (adEventListener != null) {
            adEventListener.onAdSwipeGestureClicked();
        }
    }

    /**
     * Returns the exact reference given to the constructor, possibly null.
     */
    public final AdEventListener getListener() {
        return this.listener;
    }
}
