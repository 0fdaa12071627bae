// Plain stand-in for an obfuscated Google Mobile Ads internal (com.google.android.gms.internal.ads.zzfvi), which no served
// artifact matches; holds only the members the in-tree ads code calls.
package com.google.android.gms.internal.ads;

/** A future that completes as the future it wraps does. */
public class zzfvi extends zzfwb {
    public static zzfvi zzv(zzfwb source) {
        final zzfvi future = new zzfvi();
        source.whenComplete((result, error) -> {
            if (error instanceof java.util.concurrent.CompletionException && error.getCause() != null) error = error.getCause();
            if (error != null) future.completeExceptionally(error); else future.complete(result);
        });
        return future;
    }
}
