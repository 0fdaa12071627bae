package com.google.android.gms.ads;

import android.content.Context;

import app.ads.AdsInitializer;
import initialization.OnInitializationCompleteListener;

/** Public entry of the bundled ads code: initialization runs in {@link AdsInitializer}. */
public final class MobileAds {
    private MobileAds() {
    }

    /** Initializes the ads code (the SDK's initialize). */
    public static void g(Context context) {
        AdsInitializer.getInstance().initialize(context, null, null);
    }

    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        AdsInitializer.getInstance().initialize(context, null, listener);
    }
}
