// Plain stand-in for an obfuscated Google Mobile Ads internal (com.google.android.gms.internal.ads.zzbbi), which no served
// artifact matches; holds only the members the in-tree ads code calls.
package com.google.android.gms.internal.ads;

public class zzbbi {
    public Object zzb(com.google.android.gms.internal.ads.zzbbc p0) { return p0 == null ? null : p0.zza; }
}
