/*
 * Forwards each of five video lifecycle events from VideoEventCallbackBase to a wrapped
 * VideoController.VideoLifecycleCallbacks, passing the mute flag through unchanged.
 */
package app.ads;

import app.ads2.VideoController;

public final class VideoEventRelay extends VideoEventCallbackBase {
    public final VideoController.VideoLifecycleCallbacks callback;

    /**
     * The callback is stored without a null check, so a null callback throws on the first
     * forwarded event.
     */
    public VideoEventRelay(VideoController.VideoLifecycleCallbacks videoLifecycleCallbacks) {
        this.callback = videoLifecycleCallbacks;
    }

    @Override
    public final void onVideoEnd() {
        this.callback.onVideoEnd();
    }

    @Override
    public final void onVideoMute(boolean z) {
        // The mute flag goes through as received, with true meaning muted in onVideoMute's own
        // terms.
        this.callback.onVideoMute(z);
    }

    @Override
    public final void onVideoPause() {
        this.callback.onVideoPause();
    }

    @Override
    public final void onVideoPlay() {
        this.callback.onVideoPlay();
    }

    @Override
    public final void onVideoStart() {
        this.callback.onVideoStart();
    }
}
