// Plain stand-in for an obfuscated Google Mobile Ads internal (com.google.android.gms.internal.ads.zzbgy), which no served
// artifact matches; holds only the members the in-tree ads code calls.
package com.google.android.gms.internal.ads;

/** Carries a native ad loader's app-install ad listener to the loader builder (nothing calls it back here: no ads module). */
public class zzbgy extends zzbge {
    public final app.callbacks.AppInstallAdCallbacks.AppInstallAdListener listener;
    public zzbgy(app.callbacks.AppInstallAdCallbacks.AppInstallAdListener listener) { this.listener = listener; }
}
