// Plain stand-in for an obfuscated Google Mobile Ads internal (com.google.android.gms.internal.ads.zzbgx), which no served
// artifact matches; holds only the members the in-tree ads code calls.
package com.google.android.gms.internal.ads;

/** Carries a native ad loader's ad-view listener to the loader builder (nothing calls it back here: no ads module). */
public class zzbgx extends zzbgb {
    public final Object listener;
    public zzbgx(Object p0) { this.listener = p0; }
    public zzbgx() { this(null); }
}
