// Plain stand-in for an obfuscated Google Mobile Ads internal (com.google.android.gms.internal.ads.zzbcr), which no served
// artifact matches; holds only the members the in-tree ads code calls.
package com.google.android.gms.internal.ads;

public class zzbcr {
    public Object value;
    public static zzbcr zzd = new zzbcr("");
    public zzbcr(Object p0) { this.value = p0; }
    public Object zze() { return value; }
}
