// Plain stand-in for an obfuscated Google Mobile Ads internal (com.google.android.gms.internal.ads.zzebo), which no served
// artifact matches; holds only the members the in-tree ads code calls.
package com.google.android.gms.internal.ads;

public class zzebo {
    public void zza(android.app.Activity p0) {}
    public void zzb(ads.overlay.AdOverlayActivity p0) {}
    public Object zzi() { return null; }
}
