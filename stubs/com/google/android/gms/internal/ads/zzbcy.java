// Plain stand-in for an obfuscated Google Mobile Ads internal (com.google.android.gms.internal.ads.zzbcy), which no served
// artifact matches; holds only the members the in-tree ads code calls.
package com.google.android.gms.internal.ads;

public class zzbcy {
    public Object value;
    public static zzbcy zza = new zzbcy(Boolean.FALSE);
    public static zzbcy zzb = new zzbcy(Boolean.FALSE);
    public zzbcy(Object p0) { this.value = p0; }
    public Object zze() { return value; }
}
