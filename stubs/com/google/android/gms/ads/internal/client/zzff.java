// Plain stand-in for an obfuscated Google Mobile Ads internal (com.google.android.gms.ads.internal.client.zzff), which no served
// artifact matches; holds only the members the in-tree ads code calls.
package com.google.android.gms.ads.internal.client;

public class zzff {
    public static android.os.Parcelable.Creator CREATOR;
    public int a;
    public int b;
    public zzff(app.ads2.RequestConfiguration config) {
        this(config.getTagForChildDirectedTreatment(), config.getTagForUnderAgeOfConsent());
    }
    public zzff(int childDirected, int underAge) {
        this.a = childDirected;
        this.b = underAge;
    }
}
