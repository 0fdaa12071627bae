// Plain stand-in for an obfuscated Google Mobile Ads internal (com.google.android.gms.internal.ads.zzcus), which no served
// artifact matches; holds only the members the in-tree ads code calls.
package com.google.android.gms.internal.ads;

/** A signal request's details, made by zzcuq. */
public class zzcus {
    public final android.content.Context context;
    public final Object config;
    public zzcus(android.content.Context context, Object config) {
        this.context = context;
        this.config = config;
    }
}
