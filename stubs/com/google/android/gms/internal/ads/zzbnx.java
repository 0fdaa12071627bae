// Plain stand-in for an obfuscated Google Mobile Ads internal (com.google.android.gms.internal.ads.zzbnx), which no served
// artifact matches; holds only the members the in-tree ads code calls.
package com.google.android.gms.internal.ads;

public class zzbnx {
    public static com.google.android.gms.internal.ads.zzbny zzf(Object p0) { return null; }
    public static com.google.android.gms.internal.ads.zzbny zzf(android.os.IBinder p0) { return null; }
}
