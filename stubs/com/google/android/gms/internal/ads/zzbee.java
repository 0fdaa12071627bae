// Plain stand-in for an obfuscated Google Mobile Ads internal (com.google.android.gms.internal.ads.zzbee), which no served
// artifact matches; holds only the members the in-tree ads code calls.
package com.google.android.gms.internal.ads;

/** A native ad loader's options, as they go to the loader builder. */
public class zzbee {
    public static android.os.Parcelable.Creator CREATOR;
    public int version;
    public boolean returnUrlsForImageAssets;
    public int imageOrientation;
    public boolean requestMultipleImages;
    public int adChoicesPlacement;
    public com.google.android.gms.ads.internal.client.zzfl videoOptions;
    public boolean customMuteThisAdRequested;
    public int mediaAspectRatio;
    public int swipeGestureDirection;
    public boolean customClickGestureEnabled;
    public app.callbacks.OnAdLoadedListener loadedListener;
    public zzbee(int version, boolean returnUrlsForImageAssets, int imageOrientation, boolean requestMultipleImages, int adChoicesPlacement,
            com.google.android.gms.ads.internal.client.zzfl videoOptions, boolean customMuteThisAdRequested, int mediaAspectRatio,
            int swipeGestureDirection, boolean customClickGestureEnabled) {
        this.version = version;
        this.returnUrlsForImageAssets = returnUrlsForImageAssets;
        this.imageOrientation = imageOrientation;
        this.requestMultipleImages = requestMultipleImages;
        this.adChoicesPlacement = adChoicesPlacement;
        this.videoOptions = videoOptions;
        this.customMuteThisAdRequested = customMuteThisAdRequested;
        this.mediaAspectRatio = mediaAspectRatio;
        this.swipeGestureDirection = swipeGestureDirection;
        this.customClickGestureEnabled = customClickGestureEnabled;
    }
    public zzbee(app.callbacks.OnAdLoadedListener loadedListener) {
        this.loadedListener = loadedListener;
    }
}
