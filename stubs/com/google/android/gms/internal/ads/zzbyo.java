// Plain stand-in for an obfuscated Google Mobile Ads internal (com.google.android.gms.internal.ads.zzbyo), which no served
// artifact matches; holds only the members the in-tree ads code calls.
package com.google.android.gms.internal.ads;

public class zzbyo {
    public Object zza;
    public Object zzb;
    public Object zzc;
    public com.google.android.gms.ads.internal.client.zzl zzd;
}
