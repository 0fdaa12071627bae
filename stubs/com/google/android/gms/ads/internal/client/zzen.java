// Plain stand-in for an obfuscated Google Mobile Ads internal (com.google.android.gms.ads.internal.client.zzen), which no served
// artifact matches; holds only the members the in-tree ads code calls.
package com.google.android.gms.ads.internal.client;

public class zzen {
    public static android.os.Parcelable.Creator CREATOR;
    public zzen(int p0, int p1, String p2) {}
    public zzen() {}
}
