// Plain stand-in for an obfuscated Google Mobile Ads internal (com.google.android.gms.internal.ads.zzcal), which no served
// artifact matches; holds only the members the in-tree ads code calls.
package com.google.android.gms.internal.ads;

public class zzcal {
    public void zza(Object p0) {}
    public void zzd(com.google.android.gms.internal.ads.zzale p0) {}
    public void zze(com.google.android.gms.internal.ads.zzalr p0) {}
}
