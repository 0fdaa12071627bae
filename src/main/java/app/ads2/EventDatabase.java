package app.ads2;

/**
 * Callbacks of a full-screen ad that AdListenerForwarder passes on; an app overrides the ones it
 * needs. A failure carries the AdError of the remote error.
 */
public abstract class EventDatabase {
    public void onAdClicked() {
    }

    public void onAdClosed() {
    }

    public void onAdFailedToLoad(AdError error) {
    }

    public void onAdImpression() {
    }

    public void onAdOpened() {
    }
}
