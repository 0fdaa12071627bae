// Plain stand-in for an obfuscated Google Mobile Ads internal (com.google.android.gms.internal.ads.zzbzx), which no served
// artifact matches; holds only the members the in-tree ads code calls.
package com.google.android.gms.internal.ads;

public class zzbzx {
    public static Object zzb(android.content.Context p0, String p1, com.google.android.gms.internal.ads.zzbzv p2) throws com.google.android.gms.internal.ads.zzbzw { try { return p2.zza(com.google.android.gms.dynamite.DynamiteModule.load(p0, com.google.android.gms.dynamite.DynamiteModule.PREFER_REMOTE, "com.google.android.gms.ads.dynamite").instantiate(p1)); } catch (Exception e) { throw new zzbzw(e); } }
}
