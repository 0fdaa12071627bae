/*
 * Extends the shared ad events with impressions and loads that carry NativeAdData.
 */
package ads.listener;

import annotation.NonNull;

import mediation.NativeAdData;

@Deprecated
public interface NativeListener extends AdEventListener {
    void onAdImpression();
    void onAdLoaded(@NonNull NativeAdData ad);
}
