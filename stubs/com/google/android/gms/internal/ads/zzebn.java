// Plain stand-in for an obfuscated Google Mobile Ads internal (com.google.android.gms.internal.ads.zzebn), which no served
// artifact matches; holds only the members the in-tree ads code calls.
package com.google.android.gms.internal.ads;

public class zzebn {
    public static void zzk(android.app.Activity p0, ads.overlay.AdOverlayActivity p1, Object p2, Object p3, Object p4, Object p5,
            String p6, String p7, boolean p8) {}
    public static void zzh(String[] p0, int[] p1, Object p2) {}
}
