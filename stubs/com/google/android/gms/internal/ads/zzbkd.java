// Plain stand-in for an obfuscated Google Mobile Ads internal (com.google.android.gms.internal.ads.zzbkd), which no served
// artifact matches; holds only the members the in-tree ads code calls.
package com.google.android.gms.internal.ads;

public class zzbkd {
    public zzbkd(android.content.Context p0) {}
    public zzbkd() {}
    public com.google.android.gms.internal.ads.zzale zza(com.google.android.gms.internal.ads.zzali p0) { return null; }
}
