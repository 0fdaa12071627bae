// Plain stand-in for an obfuscated Google Mobile Ads internal (com.google.android.gms.internal.ads.zzdpx), which no served
// artifact matches; holds only the members the in-tree ads code calls.
package com.google.android.gms.internal.ads;

public class zzdpx {
    private final java.util.Map<String, String> params = new java.util.concurrent.ConcurrentHashMap<>();
    public Object put(String p0, String p1) { return params.put(p0, p1); }
    public java.util.Map zza() { return params; }
}
