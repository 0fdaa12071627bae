// Plain stand-in for an obfuscated Google Mobile Ads internal (com.google.android.gms.internal.ads.zzffq), which no served
// artifact matches; holds only the members the in-tree ads code calls.
package com.google.android.gms.internal.ads;

public class zzffq {
    public void zza(com.google.android.gms.internal.ads.zzfff p0) {}
    public void zzb(String p0) {}
    public void zzd(java.util.ArrayList p0) {}
    public void zzg() {}
}
