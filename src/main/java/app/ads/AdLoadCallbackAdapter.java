/*
 * Reports load results to an AdLoadCallback, using an ad object fixed when the adapter is built. A
 * failure forwards the converted error, and a success forwards that stored object.
 */
package app.ads;

import com.google.android.gms.ads.internal.client.zze;

import app.ads2.AdLoadCallback;

public final class AdLoadCallbackAdapter extends AdListenerStub {
    public final AdLoadCallback listener;
    public final Object loadedAd;

    public AdLoadCallbackAdapter(AdLoadCallback listener, Object loadedAd) {
        this.listener = listener;
        this.loadedAd = loadedAd;
    }

    @Override
    public final void onAdFailed(zze error) {
        AdLoadCallback adLoadCallback = this.listener;
        if (adLoadCallback != null) {
            adLoadCallback.onAdFailedToLoad(error.k3());
        }
    }

    @Override
    public final void onAdLoaded() {
        AdLoadCallback adLoadCallback;
        Object obj;
        // Success is passed on only when both the callback and the stored ad are non-null;
        // otherwise the event is dropped without notice.
        if (this.listener == null || (obj = this.loadedAd) == null) {
            return;
        }
        adLoadCallback = this.listener;
        adLoadCallback.onAdLoaded(obj);
    }
}
