// Plain stand-in for an obfuscated Google Mobile Ads internal (com.google.android.gms.internal.ads.zzbjc), which no served
// artifact matches; holds only the members the in-tree ads code calls.
package com.google.android.gms.internal.ads;

public class zzbjc extends com.google.android.gms.internal.ads.zzbjf {
    public zzbjc(callback.AdCallbackHolder p0) {}
    public zzbjc() {}
}
