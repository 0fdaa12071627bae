// Plain stand-in for an obfuscated Google Mobile Ads internal (com.google.android.gms.internal.ads.zzbbe), which no served
// artifact matches; holds only the members the in-tree ads code calls.
package com.google.android.gms.internal.ads;

public class zzbbe {
    public Object zzb(com.google.android.gms.internal.ads.zzbbc p0) { return p0 == null ? null : p0.zza; }
}
