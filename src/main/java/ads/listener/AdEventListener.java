package ads.listener;

import app.ads2.AdError;
import annotation.NonNull;

/**
 * Event set shared by the banner, interstitial and native listeners.
 */
@Deprecated
public interface AdEventListener {
    void onAdClicked();
    void onAdClosed();
    @Deprecated
    void onAdFailedToLoadWithCode(int errorCode);
    void onAdFailedToLoad(@NonNull AdError error); //Use this instead of the code version above

    void onAdLeftApplication();
    void onAdOpened();
}
