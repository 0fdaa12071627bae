// Plain stand-in for an obfuscated Google Mobile Ads internal (com.google.android.gms.internal.ads.zzbfq), which no served
// artifact matches; holds only the members the in-tree ads code calls.
package com.google.android.gms.internal.ads;

public class zzbfq {
    public static com.google.android.gms.internal.ads.zzbfr zzb(android.os.IBinder p0) { return null; }
}
