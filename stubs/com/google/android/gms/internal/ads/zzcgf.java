// Plain stand-in for an obfuscated Google Mobile Ads internal (com.google.android.gms.internal.ads.zzcgf), which no served
// artifact matches; holds only the members the in-tree ads code calls.
package com.google.android.gms.internal.ads;

public class zzcgf extends zzcfi {
    public zzcgf(com.google.android.gms.internal.ads.zzcfb p0, com.google.android.gms.internal.ads.zzawx p1, boolean p2) {}
    public zzcgf() {}
}
