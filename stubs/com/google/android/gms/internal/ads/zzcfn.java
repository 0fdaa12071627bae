// Plain stand-in for an obfuscated Google Mobile Ads internal (com.google.android.gms.internal.ads.zzcfn), which no served
// artifact matches; holds only the members the in-tree ads code calls.
package com.google.android.gms.internal.ads;

public class zzcfn {
    /** Creates an ad web view. This build has no ad web view engine (the ads service is not rebuilt), so it always fails. */
    public static zzcfb zza(android.content.Context context, Object p1, Object p2, boolean p3, boolean p4, Object p5, Object p6,
            zzbzz version, Object p8, Object p9, Object p10, Object p11, Object p12, Object p13) {
        throw new IllegalStateException("no ad web view engine");
    }
}
