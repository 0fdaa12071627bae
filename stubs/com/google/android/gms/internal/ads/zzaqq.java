// Plain stand-in for an obfuscated Google Mobile Ads internal (com.google.android.gms.internal.ads.zzaqq), which no served
// artifact matches; holds only the members the in-tree ads code calls.
package com.google.android.gms.internal.ads;

public class zzaqq {
    public Object zza(android.net.Uri p0, android.content.Context p1, Object p2, Object p3) { return null; }
    public Object zza(android.net.Uri p0, android.content.Context p1, android.view.View p2, Object p3) { return null; }
    public Object zzb(android.net.Uri p0, android.content.Context p1) { return null; }
    public zzaqq zzc() { return null; }
    public void zzd(android.view.MotionEvent p0) {}
    public Object zzh(android.content.Context p0, android.view.View p1, Object p2) { return null; }
}
