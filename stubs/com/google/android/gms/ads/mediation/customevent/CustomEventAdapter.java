// Plain stand-in for the Google Mobile Ads mediation adapter of custom events
// (com.google.android.gms.ads.mediation.customevent.CustomEventAdapter; play-services-ads-lite is not served).
// Holds only what the in-tree forwarders (ads.listener.*Forwarder) use: the banner view a custom event loaded.
package com.google.android.gms.ads.mediation.customevent;

import android.view.View;

public final class CustomEventAdapter {
    private View bannerView;

    /** Keeps the banner view that the custom event loaded (BannerForwarder.onAdLoaded). */
    public static void a(CustomEventAdapter adapter, View view) {
        adapter.bannerView = view;
    }

    public View getBannerView() {
        return bannerView;
    }
}
