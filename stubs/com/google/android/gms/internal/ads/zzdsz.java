// Plain stand-in for an obfuscated Google Mobile Ads internal (com.google.android.gms.internal.ads.zzdsz), which no served
// artifact matches; holds only the members the in-tree ads code calls.
package com.google.android.gms.internal.ads;

public class zzdsz {
    private Object listener;
    /** Keeps the listener told of verification changes (the executor tag is not used here). */
    public void zzh(Object p0, Object p1) { this.listener = p0; }
    public void zzj(boolean p0) {}
}
