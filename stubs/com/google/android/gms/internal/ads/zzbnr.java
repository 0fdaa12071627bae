// Plain stand-in for an obfuscated Google Mobile Ads internal (com.google.android.gms.internal.ads.zzbnr), which no served
// artifact matches; holds only the members the in-tree ads code calls.
package com.google.android.gms.internal.ads;

public class zzbnr {
    public static com.google.android.gms.internal.ads.zzbnr zza() { return INSTANCE; }
    public void zzb(android.content.Context p0, Object p1) {}
    private static final zzbnr INSTANCE = new zzbnr();
}
