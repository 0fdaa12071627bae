// Plain stand-in for an obfuscated Google Mobile Ads internal (com.google.android.gms.internal.ads.zzfok), which no served
// artifact matches; holds only the members the in-tree ads code calls.
package com.google.android.gms.internal.ads;

public class zzfok {
    /** Matches one character. */
    public final char separator;
    private zzfok(char c) { this.separator = c; }
    public static zzfok zzc(char p0) { return new zzfok(p0); }
}
