// Plain stand-in for an obfuscated Google Mobile Ads internal (com.google.android.gms.internal.ads.zzcgw), which no served
// artifact matches; holds only the members the in-tree ads code calls.
// The ads component of the remote ads module: nothing in the tree builds one, so it provides nothing.
package com.google.android.gms.internal.ads;

public class zzcgw {
    public java.util.concurrent.Executor zzA() { return null; }
    public ads.cache.SignalCache zzm() { return null; }
    public ads.cache.SignalBuilder zzn() { return null; }
}
