// Plain stand-in for an obfuscated Google Mobile Ads internal (com.google.android.gms.ads.internal.client.zzdu), which no served
// artifact matches; holds only the members the in-tree ads code calls.
package com.google.android.gms.ads.internal.client;

public class zzdu {
    public zzdu(int p0) {}
    public zzdu() {}
}
