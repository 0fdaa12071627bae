// Plain stand-in for an obfuscated Google Mobile Ads internal (com.google.android.gms.internal.ads.zzffe), which no served
// artifact matches; holds only the members the in-tree ads code calls.
package com.google.android.gms.internal.ads;

public class zzffe {
    public static com.google.android.gms.internal.ads.zzfff zza(android.content.Context p0, int p1) { return null; }
}
