// Plain stand-in for an obfuscated Google Mobile Ads internal (com.google.android.gms.internal.ads.zzbrk), which no served
// artifact matches; holds only the members the in-tree ads code calls.
package com.google.android.gms.internal.ads;

/** Carries a native ad loader's unified native ad listener to the loader builder (nothing calls it back here: no ads module). */
public class zzbrk extends zzbge {
    public final app.nativead.UnifiedNativeAd.UnifiedNativeAdListener listener;
    public zzbrk(app.nativead.UnifiedNativeAd.UnifiedNativeAdListener listener) { this.listener = listener; }
}
