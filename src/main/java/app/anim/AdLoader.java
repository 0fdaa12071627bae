package app.anim;

import com.google.android.gms.ads.AdView;

import app.ads2.AdRequest;

/** Requests a banner for the given ad view; the screens call it under four names. */
public final class AdLoader {
    private AdLoader() {
    }

    public static void load(AdView adView) {
        if (adView != null) {
            adView.c(new AdRequest.AdRequestBuilder().build());
        }
    }

    public static void loadAd(AdView adView) {
        load(adView);
    }

    public static void setup(AdView adView) {
        load(adView);
    }

    public static void prepare(AdView adView) {
        load(adView);
    }
}
