// Plain stand-in for an obfuscated Google Mobile Ads internal (com.google.android.gms.internal.ads.zzfnh), which no served
// artifact matches; holds only the members the in-tree ads code calls.
package com.google.android.gms.internal.ads;

public class zzfnh {
    public void zza(String p0) {}
    public void zzb(String p0) {}
    public com.google.android.gms.internal.ads.zzfni zzc() { return null; }
}
