// Plain stand-in for an obfuscated Google Mobile Ads internal (com.google.android.gms.ads.internal.client.zze), which no served
// artifact matches; holds only the members the in-tree ads code calls.
package com.google.android.gms.ads.internal.client;

public class zze {
    public static android.os.Parcelable.Creator CREATOR;
    public int a;
    public String b;
    public String c;
    public com.google.android.gms.ads.internal.client.zze d;
    public app.ads2.AdErrorInfo j3() { return new app.ads2.AdErrorInfo(a, b, c); }
    public app.ads2.LoadAdError k3() { return new app.ads2.LoadAdError(a, b, c); }
    public zze(int code, String message, String domain, zze cause, Object extra) {
        this.a = code;
        this.b = message;
        this.c = domain;
        this.d = cause;
    }
}
