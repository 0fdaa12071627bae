// Plain stand-in for an obfuscated Google Mobile Ads internal (com.google.android.gms.ads.internal.client.zze), which no served
// artifact matches; holds only the members the in-tree ads code calls.
package com.google.android.gms.ads.internal.client;

public class zze implements android.os.Parcelable {
    @SuppressWarnings("unchecked")
    public static final android.os.Parcelable.Creator<zze> CREATOR = new app.ads.AdParcelCreator();
    public android.os.IBinder e;
    public int a;
    public String b;
    public String c;
    public com.google.android.gms.ads.internal.client.zze d;
    public app.ads2.AdError j3() { return new app.ads2.AdError(a, b, c); }
    public app.ads2.LoadAdError k3() { return new app.ads2.LoadAdError(a, b, c); }
    public zze(int code, String message, String domain, zze cause, Object extra) {
        this.a = code;
        this.b = message;
        this.c = domain;
        this.d = cause;
        this.e = extra instanceof android.os.IBinder ? (android.os.IBinder) extra : null;
    }
    public int describeContents() { return 0; }
    /** Field ids as AdParcelCreator reads them: 1 code, 2 message, 3 domain, 4 cause, 5 binder. */
    public void writeToParcel(android.os.Parcel out, int flags) {
        int start = safeparcel.ParcelWriter.beginObjectHeader(out);
        safeparcel.ParcelWriter.writeInt(out, 1, a);
        safeparcel.ParcelWriter.writeString(out, 2, b, false);
        safeparcel.ParcelWriter.writeString(out, 3, c, false);
        safeparcel.ParcelWriter.writeParcelable(out, 4, d, flags, false);
        safeparcel.ParcelWriter.writeIBinder(out, 5, e, false);
        safeparcel.ParcelWriter.finishObjectHeader(out, start);
    }
}
