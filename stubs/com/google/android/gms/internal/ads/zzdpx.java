// Plain stand-in for an obfuscated Google Mobile Ads internal (com.google.android.gms.internal.ads.zzdpx), which no served
// artifact matches; holds only the members the in-tree ads code calls.
package com.google.android.gms.internal.ads;

public class zzdpx {
    public Object put(String p0, String p1) { return null; }
    public zzdpx zza() { return null; }
}
