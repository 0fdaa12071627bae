// Plain stand-in for an obfuscated Google Mobile Ads internal (com.google.android.gms.internal.ads.zzbgq), which no served
// artifact matches; holds only the members the in-tree ads code calls.
package com.google.android.gms.internal.ads;

public class zzbgq {
    public Object zza(android.view.View p0, java.util.HashMap p1, java.util.HashMap p2) { return null; }
}
