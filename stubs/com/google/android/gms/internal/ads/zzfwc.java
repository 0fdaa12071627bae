// Plain stand-in for an obfuscated Google Mobile Ads internal (com.google.android.gms.internal.ads.zzfwc), which no served
// artifact matches; holds only the members the in-tree ads code calls.
package com.google.android.gms.internal.ads;

/** Executor whose submissions (a Callable or a Runnable) hand back a zzfwb future. */
public class zzfwc implements java.util.concurrent.Executor {
    private final java.util.concurrent.ExecutorService pool = java.util.concurrent.Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "ads-worker");
        t.setDaemon(true);
        return t;
    });
    public void execute(Runnable task) { pool.execute(task); }
    public com.google.android.gms.internal.ads.zzfwb zza(Runnable task) { return run(task); }
    public com.google.android.gms.internal.ads.zzfwb zzb(java.util.concurrent.Callable<?> task) { return run(task); }
    public com.google.android.gms.internal.ads.zzfwb zzb(Runnable task) { return run(task); }
    private com.google.android.gms.internal.ads.zzfwb run(final Object task) {
        final com.google.android.gms.internal.ads.zzfwb future = new com.google.android.gms.internal.ads.zzfwb();
        pool.execute(() -> {
            try {
                if (task instanceof java.util.concurrent.Callable) {
                    future.complete(((java.util.concurrent.Callable<?>) task).call());
                } else {
                    ((Runnable) task).run();
                    future.complete(null);
                }
            } catch (Throwable e) {
                future.completeExceptionally(e);
            }
        });
        return future;
    }
}
