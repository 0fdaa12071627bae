// Plain stand-in for an obfuscated Google Mobile Ads internal (com.google.android.gms.internal.ads.zzcgo), which no served
// artifact matches; holds only the members the in-tree ads code calls.
package com.google.android.gms.internal.ads;

public class zzcgo {
    public boolean zzK() { return false; }
    public Object zzd() { return null; }
    public void zzM(Object... listeners) {}
    public void zzA(ads.overlay.EventHelper p0) {}
}
