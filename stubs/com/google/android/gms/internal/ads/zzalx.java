// Plain stand-in for an obfuscated Google Mobile Ads internal (com.google.android.gms.internal.ads.zzalx), which no served
// artifact matches; holds only the members the in-tree ads code calls.
package com.google.android.gms.internal.ads;

public class zzalx {
    public zzalx(com.google.android.gms.internal.ads.zzalw p0) {}
    public zzalx() {}
    public void getClientUtil() {}
    public com.google.android.gms.internal.ads.zzale zza(com.google.android.gms.internal.ads.zzali p0) throws com.google.android.gms.internal.ads.zzalr { throw new com.google.android.gms.internal.ads.zzalr(); }
}
