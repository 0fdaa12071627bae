// Plain stand-in for an obfuscated Google Mobile Ads internal (com.google.android.gms.internal.ads.zzbga), which no served
// artifact matches; holds only the members the in-tree ads code calls.
package com.google.android.gms.internal.ads;

public class zzbga {
    public static com.google.android.gms.internal.ads.zzbgb zzb(android.os.IBinder p0) { return null; }
}
