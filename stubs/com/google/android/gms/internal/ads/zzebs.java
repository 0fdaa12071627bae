// Plain stand-in for an obfuscated Google Mobile Ads internal (com.google.android.gms.internal.ads.zzebs), which no served
// artifact matches; holds only the members the in-tree ads code calls.
package com.google.android.gms.internal.ads;

public class zzebs {
    public Object zzc(com.google.android.gms.internal.ads.zzfgo p0, android.view.View p1) { return null; }
}
