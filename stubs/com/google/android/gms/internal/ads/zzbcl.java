// Plain stand-in for an obfuscated Google Mobile Ads internal (com.google.android.gms.internal.ads.zzbcl), which no served
// artifact matches; holds only the members the in-tree ads code calls.
package com.google.android.gms.internal.ads;

public class zzbcl {
    private Runnable onConnected;
    /** Sets what runs once the custom-tabs service is connected. */
    public void zze(Runnable p0) { this.onConnected = p0; }
    /** Binds the browser's custom-tabs service; when one is found, the connected callback runs. */
    public void zzb(android.app.Activity p0) {
        if (zzgwc.zza(p0) != null && onConnected != null) {
            onConnected.run();
        }
    }
    /** Lets the service go. */
    public void zzc() { this.onConnected = null; }
}
