// Plain stand-in for an obfuscated Google Mobile Ads internal (com.google.android.gms.internal.ads.zzbgp), which no served
// artifact matches; holds only the members the in-tree ads code calls.
package com.google.android.gms.internal.ads;

public class zzbgp {
    public Object zza(android.content.Context p0, android.widget.FrameLayout p1, android.widget.FrameLayout p2) { return null; }
}
