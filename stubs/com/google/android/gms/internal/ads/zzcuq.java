// Plain stand-in for an obfuscated Google Mobile Ads internal (com.google.android.gms.internal.ads.zzcuq), which no served
// artifact matches; holds only the members the in-tree ads code calls.
package com.google.android.gms.internal.ads;

/** Builds a zzcus from the context and the request configuration. */
public class zzcuq {
    private android.content.Context context;
    private Object config;
    public void zze(android.content.Context p0) { this.context = p0; }
    public void zzi(Object p0) { this.config = p0; }
    public zzcus zzj() { return new zzcus(context, config); }
}
