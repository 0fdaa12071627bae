// Plain stand-in for an obfuscated Google Mobile Ads internal (com.google.android.gms.internal.ads.zzbqy), which no served
// artifact matches; holds only the members the in-tree ads code calls.
package com.google.android.gms.internal.ads;

public class zzbqy {
    public zzbqy(com.google.android.gms.internal.ads.zzcfb p0, String p1) {}
    public zzbqy() {}
    public void zzg(String p0) {}
}
