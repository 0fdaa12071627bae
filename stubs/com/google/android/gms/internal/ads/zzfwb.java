// Plain stand-in for an obfuscated Google Mobile Ads internal (com.google.android.gms.internal.ads.zzfwb), which no served
// artifact matches; holds only the members the in-tree ads code calls.
package com.google.android.gms.internal.ads;

public class zzfwb extends java.util.concurrent.CompletableFuture<Object> {
    /** Runs listener on executor once this future completes, however it completes. */
    public void zzc(final Runnable listener, final java.util.concurrent.Executor executor) {
        whenComplete((result, error) -> executor.execute(listener));
    }
}
