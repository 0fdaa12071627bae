// Plain stand-in for an obfuscated Google Mobile Ads internal (com.google.android.gms.internal.ads.zzfmr), which no served
// artifact matches; holds only the members the in-tree ads code calls.
package com.google.android.gms.internal.ads;

public class zzfmr {
    public void zza(String p0) {}
    public void zzb(String p0) {}
    public Object zzc() { return null; }
}
