// Plain stand-in for an obfuscated Google Mobile Ads internal (com.google.android.gms.internal.ads.zzbyj), which no served
// artifact matches; holds only the members the in-tree ads code calls.
package com.google.android.gms.internal.ads;

public class zzbyj {
    public static zzbyj ActionCallback = new zzbyj(Boolean.FALSE);
    public static zzbyj Appender = new zzbyj(Boolean.FALSE);
    public static zzbyj FallbackCallback = new zzbyj(Boolean.FALSE);
    public Object value;
    public zzbyj(Object p0) { this.value = p0; }
    public Object append(StringBuilder p0, String p1, String p2, String p3, String p4) { return null; }
    public static com.google.android.gms.internal.ads.zzbyk zzb(android.os.IBinder p0) { return null; }
    public Object zze() { return value; }
    public void zze(fragment.IObjectWrapper p0, com.google.android.gms.internal.ads.zzbyo p1, com.google.android.gms.internal.ads.zzbyh p2) {}
    public void zzf(com.google.android.gms.internal.ads.zzbst p0) {}
    public void zzg(java.util.List p0, fragment.IObjectWrapper p1, com.google.android.gms.internal.ads.zzbsk p2) {}
    public void zzh(java.util.List p0, fragment.IObjectWrapper p1, com.google.android.gms.internal.ads.zzbsk p2) {}
    public void zzi(fragment.IObjectWrapper p0) {}
    public void zzj(fragment.IObjectWrapper p0) {}
    public void zzk(java.util.List p0, fragment.IObjectWrapper p1, com.google.android.gms.internal.ads.zzbsk p2) {}
    public void zzl(java.util.List p0, fragment.IObjectWrapper p1, com.google.android.gms.internal.ads.zzbsk p2) {}
}
