// Plain stand-in for an obfuscated Google Mobile Ads internal (com.google.android.gms.internal.ads.zzbta), which no served
// artifact matches; holds only the members the in-tree ads code calls.
package com.google.android.gms.internal.ads;

public class zzbta {
    public void zzf(Throwable p0, String p1) { android.util.Log.w("Ads", p1, p0); }
}
