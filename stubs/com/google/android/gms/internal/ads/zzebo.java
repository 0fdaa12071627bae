// Plain stand-in for an obfuscated Google Mobile Ads internal (com.google.android.gms.internal.ads.zzebo), which no served
// artifact matches; holds only the members the in-tree ads code calls.
package com.google.android.gms.internal.ads;

public class zzebo {
    private final Object[] values = new Object[8];
    public void zza(android.app.Activity p0) { values[0] = p0; }
    public void zzb(ads.overlay.AdOverlayActivity p0) { values[1] = p0; }
    public void zzc(Object p0) { values[2] = p0; }
    public void zzd(Object p0) { values[3] = p0; }
    public void zze(String p0) { values[4] = p0; }
    public void zzf(Object p0) { values[5] = p0; }
    public void zzg(String p0) { values[6] = p0; }
    public void zzh(Object p0) { values[7] = p0; }
    /** The collected values, in the order zza..zzh. */
    public Object zzi() { return values.clone(); }
}
