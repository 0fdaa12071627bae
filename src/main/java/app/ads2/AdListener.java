/*
 * Lets a listener implement AdEventListener by overriding only the events it cares about;
 * AppEventListener extends it without adding anything, so it has the same empty defaults.
 */
package app.ads2;

/** Listener for banner events; every callback does nothing unless overridden. */
public abstract class AdListener implements AdEventListener {
    @Override
    public void onAdClicked() {
    }

    @Override
    public void onAdClosed() {
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
    }

    @Override
    public void onAdImpression() {
    }

    @Override
    public void onAdLoaded() {
    }

    @Override
    public void onAdOpened() {
    }

    @Override
    public void onAdSwipeGestureClicked() {
    }
}
