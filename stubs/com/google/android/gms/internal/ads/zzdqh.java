// Plain stand-in for an obfuscated Google Mobile Ads internal (com.google.android.gms.internal.ads.zzdqh), which no served
// artifact matches; holds only the members the in-tree ads code calls.
package com.google.android.gms.internal.ads;

public class zzdqh {
    public java.util.Map zzc() { return new java.util.HashMap<String, String>(); }
    /** Hands a ping to the ad server; there is none here, so it is dropped. */
    public void zze(java.util.Map p0) {}
}
