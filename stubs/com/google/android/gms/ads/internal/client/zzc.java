// Plain stand-in for an obfuscated Google Mobile Ads internal (com.google.android.gms.ads.internal.client.zzc), which no served
// artifact matches; holds only the members the in-tree ads code calls.
package com.google.android.gms.ads.internal.client;

public class zzc {
    public static android.os.Parcelable.Creator CREATOR;
    public zzc(String p0, String p1) {}
    public zzc() {}
}
