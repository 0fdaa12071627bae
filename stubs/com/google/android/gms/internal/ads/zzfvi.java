// Plain stand-in for an obfuscated Google Mobile Ads internal (com.google.android.gms.internal.ads.zzfvi), which no served
// artifact matches; holds only the members the in-tree ads code calls.
package com.google.android.gms.internal.ads;

public class zzfvi {
    public static com.google.android.gms.internal.ads.zzfvi zzv(com.google.android.gms.internal.ads.zzfwb p0) { return null; }
}
