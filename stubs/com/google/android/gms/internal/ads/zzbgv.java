// Plain stand-in for an obfuscated Google Mobile Ads internal (com.google.android.gms.internal.ads.zzbgv), which no served
// artifact matches; holds only the members the in-tree ads code calls.
package com.google.android.gms.internal.ads;

/**
 * Holds a native ad's loaded and error listeners; zze/zzd hand out their binder-side adapters, which no ads
 * module is here to call, so there are none.
 */
public class zzbgv {
    public final app.callbacks.NativeAdCallbacks.NativeAdLoadedListener loadedListener;
    public final app.callbacks.NativeAdCallbacks.NativeAdErrorListener errorListener;
    public zzbgv(app.callbacks.NativeAdCallbacks.NativeAdLoadedListener loadedListener, app.callbacks.NativeAdCallbacks.NativeAdErrorListener errorListener) {
        this.loadedListener = loadedListener;
        this.errorListener = errorListener;
    }
    public zzbfu zzd() { return null; }
    public zzbfx zze() { return null; }
}
