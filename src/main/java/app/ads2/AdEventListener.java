package app.ads2;

/** Callbacks of a banner's life: loaded, failed, opened, clicked, closed, impression. */
public interface AdEventListener {
    void onAdClicked();

    void onAdClosed();

    void onAdFailedToLoad(LoadAdError error);

    void onAdImpression();

    void onAdLoaded();

    void onAdOpened();

    void onAdSwipeGestureClicked();
}
