// Plain stand-in for an obfuscated Google Mobile Ads internal (com.google.android.gms.internal.ads.zzbzi), which no served
// artifact matches; holds only the members the in-tree ads code calls.
package com.google.android.gms.internal.ads;

public class zzbzi {
    public static zzbzi zza = new zzbzi();
    public static zzbzi zzb = new zzbzi();
    public Object execute(Object p0) { return null; }
    /** Runs task on the ads worker pool. */
    public void execute(Runnable task) { zzcag.zza.execute(task); }
    public void execute(app.ads.AdsInitializeTask p0) {}
    public void execute(app.ads.ContextRunnable p0) {}
}
