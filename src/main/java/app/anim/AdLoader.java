package app.anim;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import app.ads2.AdRequest;

/**
 * The screens' banner helper. {@code load} requests a banner for the view; {@code setup},
 * {@code prepare} and {@code loadAd} are called by screens that send the request themselves right
 * after, so they only make sure the ads code is initialized first.
 */
public final class AdLoader {
    private AdLoader() {
    }

    public static void load(AdView adView) {
        if (adView != null) {
            adView.c(new AdRequest.AdRequestBuilder().build());
        }
    }

    public static void loadAd(AdView adView) {
        initialize(adView);
    }

    public static void setup(AdView adView) {
        initialize(adView);
    }

    public static void prepare(AdView adView) {
        initialize(adView);
    }

    private static void initialize(AdView adView) {
        if (adView != null) {
            MobileAds.g(adView.getContext().getApplicationContext());
        }
    }
}
