// Plain stand-in for an obfuscated Google Mobile Ads internal (com.google.android.gms.internal.ads.zzbje), which no served
// artifact matches; holds only the members the in-tree ads code calls.
package com.google.android.gms.internal.ads;

public class zzbje {
    public static com.google.android.gms.internal.ads.zzbjf zzc(Object p0) { return null; }
}
