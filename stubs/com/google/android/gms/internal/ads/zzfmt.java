// Plain stand-in for an obfuscated Google Mobile Ads internal (com.google.android.gms.internal.ads.zzfmt), which no served
// artifact matches; holds only the members the in-tree ads code calls.
package com.google.android.gms.internal.ads;

public class zzfmt {
    public void zza(com.google.android.gms.internal.ads.zzfni p0, com.google.android.gms.internal.ads.zzfng p1) {}
    public void zzb(Object p0, com.google.android.gms.internal.ads.zzfng p1) {}
    public void zzc(com.google.android.gms.internal.ads.zzfni p0, com.google.android.gms.internal.ads.zzfng p1) {}
    public void zzd(com.google.android.gms.internal.ads.zzfnd p0, com.google.android.gms.internal.ads.zzfng p1) {}
}
