// Plain stand-in for an obfuscated Google Mobile Ads internal (com.google.android.gms.ads.internal.client.zzfh), which no served
// artifact matches; holds only the members the in-tree ads code calls.
package com.google.android.gms.ads.internal.client;

public class zzfh {
    public static android.os.Parcelable.Creator CREATOR;
    public zzfh(publisher.PublisherRequest request) {
    }
}
