// Plain stand-in for an obfuscated Google Mobile Ads internal (com.google.android.gms.internal.ads.zzbkn), which no served
// artifact matches; holds only the members the in-tree ads code calls.
package com.google.android.gms.internal.ads;

public class zzbkn implements initialization.InitializationStatus2 {
    public zzbkn(java.util.Map p0) { this.statuses = p0; }
    public java.util.Map getAdapterStatusMap() { return statuses; }
    private final java.util.Map statuses;
}
