// Plain stand-in for an obfuscated Google Mobile Ads internal (com.google.android.gms.ads.internal.client.zzc), which no served
// artifact matches; holds only the members the in-tree ads code calls.
package com.google.android.gms.ads.internal.client;

public class zzc implements android.os.Parcelable {
    @SuppressWarnings("unchecked")
    public static final android.os.Parcelable.Creator<zzc> CREATOR = new app.ads.AppEventParcelCreator();
    public String a;
    public String b;
    public zzc(String p0, String p1) { this.a = p0; this.b = p1; }
    public zzc() {}
    public int describeContents() { return 0; }
    /** Field ids as AppEventParcelCreator reads them: 1 name, 2 info. */
    public void writeToParcel(android.os.Parcel out, int flags) {
        int start = safeparcel.ParcelWriter.beginObjectHeader(out);
        safeparcel.ParcelWriter.writeString(out, 1, a, false);
        safeparcel.ParcelWriter.writeString(out, 2, b, false);
        safeparcel.ParcelWriter.finishObjectHeader(out, start);
    }
}
