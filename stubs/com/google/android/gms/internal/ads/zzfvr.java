// Plain stand-in for an obfuscated Google Mobile Ads internal (com.google.android.gms.internal.ads.zzfvr), which no served
// artifact matches; holds only the members the in-tree ads code calls.
package com.google.android.gms.internal.ads;

public class zzfvr {
    /** Runs task on executor; its result or failure completes the returned future. */
    public static com.google.android.gms.internal.ads.zzfwb zzj(final java.util.concurrent.Callable<?> task, java.util.concurrent.Executor executor) {
        final com.google.android.gms.internal.ads.zzfwb future = new com.google.android.gms.internal.ads.zzfwb();
        executor.execute(() -> {
            try {
                future.complete(task.call());
            } catch (Throwable e) {
                future.completeExceptionally(e);
            }
        });
        return future;
    }
    public static com.google.android.gms.internal.ads.zzfwb zzd(java.util.ArrayList p0) { return null; }
    public static com.google.android.gms.internal.ads.zzfwb zze(com.google.android.gms.internal.ads.zzfwb p0, Class p1, Object p2, com.google.android.gms.internal.ads.zzfwc p3) { return null; }
    public static Object zzh(android.net.Uri p0) { return null; }
    public static Object zzh(com.google.android.gms.internal.ads.zzdlz p0) { return null; }
    public static Object zzk(Object p0) { return null; }
    public static com.google.android.gms.internal.ads.zzfwb zzl(com.google.android.gms.internal.ads.zzfvi p0, Object p1, com.google.android.gms.internal.ads.zzfwc p2) { return null; }
    public static com.google.android.gms.internal.ads.zzfwb zzm(com.google.android.gms.internal.ads.zzfwb p0, Object p1, com.google.android.gms.internal.ads.zzfwc p2) { return null; }
    public static Object zzn(com.google.android.gms.internal.ads.zzfvi p0, int p1, java.util.concurrent.TimeUnit p2, java.util.concurrent.ScheduledExecutorService p3) { return null; }
    public static Object zzo(com.google.android.gms.internal.ads.zzfwb p0) { return null; }
    /** Hands the future's result (zzb) or failure (zza) to callback once it completes. */
    public static void zzq(com.google.android.gms.internal.ads.zzfwb future, final com.google.android.gms.internal.ads.zzfvn callback, Object executor) {
        future.whenComplete((result, error) -> {
            if (error != null) callback.zza(error); else callback.zzb(result);
        });
    }
}
