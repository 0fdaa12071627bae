// Plain stand-in for an obfuscated Google Mobile Ads internal (com.google.android.gms.internal.ads.zzfon), which no served
// artifact matches; holds only the members the in-tree ads code calls.
package com.google.android.gms.internal.ads;

/** A function from one value to another (the transforms of {@link zzfvr} apply it). */
public interface zzfon<F, T> {
    T apply(F input) throws Exception;
}
