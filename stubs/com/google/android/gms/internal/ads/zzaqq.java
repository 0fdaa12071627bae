// Plain stand-in for an obfuscated Google Mobile Ads internal (com.google.android.gms.internal.ads.zzaqq), which no served
// artifact matches; holds only the members the in-tree ads code calls.
package com.google.android.gms.internal.ads;

public class zzaqq {
    /** Adds the click signals to an ad click uri; there is no signal source here, so the uri comes back as it is. */
    public android.net.Uri zza(android.net.Uri p0, android.content.Context p1, android.view.View p2, Object p3) throws zzaqr { return p0; }
    /** Adds the view signals to an ad request uri; with no signal source the uri comes back as it is. */
    public android.net.Uri zzb(android.net.Uri p0, android.content.Context p1) throws zzaqr { return p0; }
    public zzaqq zzc() { return null; }
    public void zzd(android.view.MotionEvent p0) {}
    public String zzh(android.content.Context p0, android.view.View p1, Object p2) { return null; }
}
