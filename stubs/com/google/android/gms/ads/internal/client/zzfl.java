// Plain stand-in for an obfuscated Google Mobile Ads internal (com.google.android.gms.ads.internal.client.zzfl), which no served
// artifact matches; holds only the members the in-tree ads code calls.
package com.google.android.gms.ads.internal.client;

public class zzfl {
    public boolean a;
    public boolean b;
    public boolean c;
    public zzfl(app.ads2.AdOptions options) {
        this(options.requestMultipleImages, options.returnUrlsForImageAssets, options.startMuted);
    }
    public zzfl(boolean requestMultipleImages, boolean returnUrls, boolean startMuted) {
        this.a = requestMultipleImages;
        this.b = returnUrls;
        this.c = startMuted;
    }
}
