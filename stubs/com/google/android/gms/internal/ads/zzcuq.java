// Plain stand-in for an obfuscated Google Mobile Ads internal (com.google.android.gms.internal.ads.zzcuq), which no served
// artifact matches; holds only the members the in-tree ads code calls.
package com.google.android.gms.internal.ads;

public class zzcuq {
    public void zze(android.content.Context p0) {}
    public void zzi(Object p0) {}
    public Object zzj() { return null; }
}
