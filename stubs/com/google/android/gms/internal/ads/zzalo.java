// Plain stand-in for an obfuscated Google Mobile Ads internal (com.google.android.gms.internal.ads.zzalo), which no served
// artifact matches; holds only the members the in-tree ads code calls.
package com.google.android.gms.internal.ads;

public class zzalo {
    public static com.google.android.gms.internal.ads.zzalo zzb(com.google.android.gms.internal.ads.zzale p0, Object p1) { return null; }
}
