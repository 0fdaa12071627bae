// Plain stand-in for an obfuscated Google Mobile Ads internal (com.google.android.gms.internal.ads.zzamf), which no served
// artifact matches; holds only the members the in-tree ads code calls.
package com.google.android.gms.internal.ads;

public class zzamf {
    public static Object zzb(com.google.android.gms.internal.ads.zzale p0) { return null; }
}
