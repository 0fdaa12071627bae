// Plain stand-in for an obfuscated Google Mobile Ads internal (com.google.android.gms.internal.ads.zzcag), which no served
// artifact matches; holds only the members the in-tree ads code calls.
package com.google.android.gms.internal.ads;

public class zzcag {
    public static zzcag zza = new zzcag();
    public static zzcag zze = new zzcag();
    public Object execute(Object p0) { return null; }
    public com.google.android.gms.internal.ads.zzfwb zza(Runnable p0) { return null; }
}
