// Plain stand-in for an obfuscated Google Mobile Ads internal (com.google.android.gms.internal.ads.zzezf), which no served
// artifact matches; holds only the members the in-tree ads code calls.
package com.google.android.gms.internal.ads;

public class zzezf {
    public String zzF;
    public boolean zzO;
    public Object zzb;
    public int zzf;
    public static String zza(Object p0) { return null; }
}
