// Plain stand-in for an obfuscated Google Mobile Ads internal (com.google.android.gms.internal.ads.zzbdm), which no served
// artifact matches; holds only the members the in-tree ads code calls.
package com.google.android.gms.internal.ads;

public class zzbdm {
    public Object value;
    public static zzbdm zza = new zzbdm(Long.valueOf(100L));
    public static zzbdm zzb = new zzbdm(Boolean.FALSE);
    public zzbdm(Object p0) { this.value = p0; }
    public Object zze() { return value; }
}
