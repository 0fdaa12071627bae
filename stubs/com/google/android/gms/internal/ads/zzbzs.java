// Plain stand-in for an obfuscated Google Mobile Ads internal (com.google.android.gms.internal.ads.zzbzs), which no served
// artifact matches; holds only the members the in-tree ads code calls.
package com.google.android.gms.internal.ads;

public class zzbzs {
    public static int zza;
    public zzbzs(Object p0) {}
    public zzbzs() {}
    public void zzd(String p0, String p1, Object p2, Object p3) {}
    public void zzf(Object p0, Object p1) {}
    public void zzg(String p0) {}
    public void zzh(byte[] p0) {}
    public static void zzj(boolean p0) {}
    public static boolean zzk() { return false; }
    public static boolean zzl() { return false; }
}
