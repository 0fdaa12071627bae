// Plain stand-in for an obfuscated Google Mobile Ads internal (com.google.android.gms.internal.ads.zzbyj), which no served
// artifact matches; holds only the members the in-tree ads code calls.
package com.google.android.gms.internal.ads;

/** The receiving side of the signal generator (ads.cache.ClickSignalHandler overrides its calls). */
public class zzbyj {
    public static com.google.android.gms.internal.ads.zzbyk zzb(android.os.IBinder p0) { return null; }
    public void zze(fragment.IObjectWrapper p0, com.google.android.gms.internal.ads.zzbyo p1, com.google.android.gms.internal.ads.zzbyh p2) {}
    public void zzf(com.google.android.gms.internal.ads.zzbst p0) {}
    public void zzg(java.util.List p0, fragment.IObjectWrapper p1, com.google.android.gms.internal.ads.zzbsk p2) {}
    public void zzh(java.util.List p0, fragment.IObjectWrapper p1, com.google.android.gms.internal.ads.zzbsk p2) {}
    public void zzi(fragment.IObjectWrapper p0) {}
    public void zzj(fragment.IObjectWrapper p0) {}
    public void zzk(java.util.List p0, fragment.IObjectWrapper p1, com.google.android.gms.internal.ads.zzbsk p2) {}
    public void zzl(java.util.List p0, fragment.IObjectWrapper p1, com.google.android.gms.internal.ads.zzbsk p2) {}
}
