// Plain stand-in for an obfuscated Google Mobile Ads internal (com.google.android.gms.internal.ads.zzbcw), which no served
// artifact matches; holds only the members the in-tree ads code calls.
package com.google.android.gms.internal.ads;

public class zzbcw {
    public Object value;
    public static zzbcw zze = new zzbcw(Boolean.FALSE);
    public zzbcw(Object p0) { this.value = p0; }
    public Object zze() { return value; }
}
