// Plain stand-in for an obfuscated Google Mobile Ads internal (com.google.android.gms.internal.ads.zzbdb), which no served
// artifact matches; holds only the members the in-tree ads code calls.
package com.google.android.gms.internal.ads;

public class zzbdb {
    public Object value;
    public static zzbdb zza = new zzbdb(Boolean.FALSE);
    public static zzbdb zzb = new zzbdb(Boolean.FALSE);
    public static zzbdb zzc = new zzbdb(Boolean.FALSE);
    public static zzbdb zzf = new zzbdb(Boolean.FALSE);
    public zzbdb(Object p0) { this.value = p0; }
    public Object zze() { return value; }
}
