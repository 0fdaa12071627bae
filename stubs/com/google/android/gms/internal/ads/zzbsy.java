// Plain stand-in for an obfuscated Google Mobile Ads internal (com.google.android.gms.internal.ads.zzbsy), which no served
// artifact matches; holds only the members the in-tree ads code calls.
package com.google.android.gms.internal.ads;

public class zzbsy extends com.google.android.gms.internal.ads.zzbta {
    public static com.google.android.gms.internal.ads.zzbsy zza(android.content.Context p0) { return new zzbsy(); }
}
