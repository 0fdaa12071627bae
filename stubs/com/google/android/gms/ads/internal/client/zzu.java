// Plain stand-in for an obfuscated Google Mobile Ads internal (com.google.android.gms.ads.internal.client.zzu), which no served
// artifact matches; holds only the members the in-tree ads code calls.
package com.google.android.gms.ads.internal.client;

public class zzu {
    public static android.os.Parcelable.Creator CREATOR;
    public zzu(String p0, long p1, com.google.android.gms.ads.internal.client.zze p2, android.os.Bundle p3, String p4, String p5, String p6, String p7) {}
    public zzu() {}
}
