package app.ads;

import app.ads2.AdCallback;
import app.ads2.AdError;
import com.google.android.gms.ads.internal.client.zze;

/**
 * Passes a reported error, or null, on to the callback held by {@link AdsInitializer}, if one is set.
 */
public final class AdEventRelay extends AdClientStub {
    public AdEventRelay() {
    }

    @Override
    public final void onAdLoaded(@nullness.Nullable zze zze) {
        // The listener is looked up on every call; if none is set, the result is dropped.
        AdCallback onInitializationCompleteListener = AdsInitializer.getInitListener(AdsInitializer.getInstance());
        if (onInitializationCompleteListener != null) {
            AdError adError;
            // A null error is passed on as null rather than wrapped in an AdError.
            if (zze == null) {
                adError = null;
            } else {
                adError = new AdError(
                        zze.a, zze.b, zze.c);
            }
            onInitializationCompleteListener.onResult(adError);
        }
    }

    public AdEventRelay(Object marker) {
    }
}
