// Plain stand-in for an obfuscated Google Mobile Ads internal (com.google.android.gms.internal.ads.zzbcz), which no served
// artifact matches; holds only the members the in-tree ads code calls.
package com.google.android.gms.internal.ads;

public class zzbcz {
    public Object value;
    public static zzbcz zza = new zzbcz(Boolean.FALSE);
    public zzbcz(Object p0) { this.value = p0; }
    public Object zze() { return value; }
}
