// Plain stand-in for an obfuscated Google Mobile Ads internal (com.google.android.gms.internal.ads.zzcgw), which no served
// artifact matches; holds only the members the in-tree ads code calls.
package com.google.android.gms.internal.ads;

public class zzcgw {
    public Object zzA() { return null; }
    public Object zzm() { return null; }
    public ads.cache.SignalBuilder zzn() { return null; }
}
