// Plain stand-in for an obfuscated Google Mobile Ads internal (com.google.android.gms.ads.internal.client.zzs), which no served
// artifact matches; holds only the members the in-tree ads code calls.
package com.google.android.gms.ads.internal.client;

public class zzs {
    public static android.os.Parcelable.Creator CREATOR;
    public long F;
    public int b;
    public String c;
}
