// Plain stand-in for an obfuscated Google Mobile Ads internal (com.google.android.gms.internal.ads.zzbyo), which no served
// artifact matches; holds only the members the in-tree ads code calls.
package com.google.android.gms.internal.ads;

public class zzbyo {
    public String zza;
    public String zzb;
    public com.google.android.gms.ads.internal.client.zzq zzc;
    public com.google.android.gms.ads.internal.client.zzl zzd;
}
