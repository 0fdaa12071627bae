// Plain stand-in for an obfuscated Google Mobile Ads internal (com.google.android.gms.internal.ads.zzfwb), which no served
// artifact matches; holds only the members the in-tree ads code calls.
package com.google.android.gms.internal.ads;

public class zzfwb extends java.util.concurrent.CompletableFuture<Object> {
    public Object zzc(Object p0) { return null; }
}
