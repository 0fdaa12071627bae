// Plain stand-in for an obfuscated Google Mobile Ads internal (com.google.android.gms.internal.ads.zzfaa), which no served
// artifact matches; holds only the members the in-tree ads code calls.
package com.google.android.gms.internal.ads;

public class zzfaa {
    public com.google.android.gms.ads.internal.client.zzl zzd;
    public boolean zzq;
}
