// Plain stand-in for an obfuscated Google Mobile Ads internal (com.google.android.gms.internal.ads.zzfaw), which no served
// artifact matches; holds only the members the in-tree ads code calls.
package com.google.android.gms.internal.ads;

public class zzfaw {
    public com.google.android.gms.internal.ads.zzfwb zza() { return null; }
    public void zzb(com.google.android.gms.internal.ads.zzfwb p0) {}
    public void zzc(int p0) {}
}
