// Plain stand-in for an obfuscated Google Mobile Ads internal (com.google.android.gms.internal.ads.zzcal), which no served
// artifact matches; holds only the members the in-tree ads code calls.
package com.google.android.gms.internal.ads;

/** Settable future: zzd sets the value, zze the failure; zza is a listener hook subclasses fill. */
public class zzcal extends java.util.concurrent.CompletableFuture<Object> {
    public void zza(Object p0) {}
    public boolean zzd(Object p0) { return complete(p0); }
    public boolean zze(Throwable p0) { return completeExceptionally(p0); }
}
