/*
 * Each getter returns its field as stored; the class has no constructor or setter that writes
 * these fields, so a new instance reports false, 0 and null.
 */
package app.nativead;

import app.ads2.AdOptions;

/** The options a native ad loader sends with its requests ({@code AdLoaderBuilder.withNativeAdOptions}). */
public final class NativeAdOptions {
    private boolean returnUrlsForImageAssets;
    private boolean requestMultipleImages;
    /**
     * Placement, aspect ratio and swipe direction are plain ints, and nothing here checks their
     * range.
     */
    private int adChoicesPlacement;
    private AdOptions videoOptions;
    private boolean customMuteThisAdRequested;
    private int mediaAspectRatio;
    private int swipeGestureDirection;
    private boolean customClickGestureEnabled;

    public boolean shouldReturnUrlsForImageAssets() {
        return returnUrlsForImageAssets;
    }

    public boolean shouldRequestMultipleImages() {
        return requestMultipleImages;
    }

    public int getAdChoicesPlacement() {
        return adChoicesPlacement;
    }

    /**
     * The video options are returned by reference, so callers share the one AdOptions object.
     */
    public AdOptions getVideoOptions() {
        return videoOptions;
    }

    public boolean isCustomMuteThisAdRequested() {
        return customMuteThisAdRequested;
    }

    public int getMediaAspectRatio() {
        return mediaAspectRatio;
    }

    public int getSwipeGestureDirection() {
        return swipeGestureDirection;
    }

    public boolean isCustomClickGestureEnabled() {
        return customClickGestureEnabled;
    }
}
