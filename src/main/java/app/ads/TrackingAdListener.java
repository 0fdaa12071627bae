/*
 * Before either load outcome is forwarded, the owner's video controller is pointed at the owner's
 * getAppEvent result. DelegatingAdListener then forwards the callback to the delegate under its
 * lock.
 */
package app.ads;

import app.ads2.LoadAdError;

/**
 * Updates the owner's video controller before forwarding load results to the delegate.
 */
public final class TrackingAdListener extends DelegatingAdListener {
    public final AdViewController owner;

    public TrackingAdListener(AdViewController adViewController) {
        this.owner = adViewController;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError error) {
        // This runs before super, so the controller is already updated by the time the delegate
        // runs.
        AdViewController.getVideoControllerOf(this.owner).setRemoteController(this.owner.getAppEvent());
        super.onAdFailedToLoad(error);
    }

    @Override
    public final void onAdLoaded() {
        AdViewController.getVideoControllerOf(this.owner).setRemoteController(this.owner.getAppEvent());
        super.onAdLoaded();
    }
}
