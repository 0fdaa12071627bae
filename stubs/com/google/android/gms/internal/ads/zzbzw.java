// Plain stand-in for an obfuscated Google Mobile Ads internal (com.google.android.gms.internal.ads.zzbzw), which no served
// artifact matches; holds only the members the in-tree ads code calls.
package com.google.android.gms.internal.ads;

public class zzbzw extends java.lang.Exception {
    public zzbzw(Throwable cause) {
        super(cause);
    }
    public zzbzw(String message) {
        super(message);
    }
}
