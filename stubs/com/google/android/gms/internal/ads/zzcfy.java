// Plain stand-in for an obfuscated Google Mobile Ads internal (com.google.android.gms.internal.ads.zzcfy), which no served
// artifact matches; holds only the members the in-tree ads code calls.
package com.google.android.gms.internal.ads;

/** An ad web view that knows its ad configuration. */
public interface zzcfy {
    zzezi zzP();
}
