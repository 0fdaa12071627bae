// Plain stand-in for an obfuscated Google Mobile Ads internal (com.google.android.gms.internal.ads.zzcgd), which no served
// artifact matches; holds only the members the in-tree ads code calls.
package com.google.android.gms.internal.ads;

public class zzcgd extends zzcfi {
    public zzcgd(com.google.android.gms.internal.ads.zzcfb p0, com.google.android.gms.internal.ads.zzawx p1, boolean p2) {}
    public zzcgd() {}
}
