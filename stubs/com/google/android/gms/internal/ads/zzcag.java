// Plain stand-in for an obfuscated Google Mobile Ads internal (com.google.android.gms.internal.ads.zzcag), which no served
// artifact matches; holds only the members the in-tree ads code calls.
package com.google.android.gms.internal.ads;

public class zzcag {
    public static zzfwc zza = new zzfwc();
    public static zzfwc zze = new zzfwc();
}
