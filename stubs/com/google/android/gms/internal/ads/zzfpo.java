// Plain stand-in for an obfuscated Google Mobile Ads internal (com.google.android.gms.internal.ads.zzfpo), which no served
// artifact matches; holds only the members the in-tree ads code calls.
package com.google.android.gms.internal.ads;

public class zzfpo {
    public static String zzc(String p0) { return null; }
    public static boolean zzd(String p0) { return false; }
}
