// Plain stand-in for an obfuscated Google Mobile Ads internal (com.google.android.gms.ads.internal.client.zzfh), which no served
// artifact matches; holds only the members the in-tree ads code calls.
package com.google.android.gms.ads.internal.client;

public class zzfh implements android.os.Parcelable {
    @SuppressWarnings("unchecked")
    public static final android.os.Parcelable.Creator<zzfh> CREATOR = new app.ads.StringParcelCreator();
    public final String a;
    public zzfh(publisher.PublisherRequest request) {
        this.a = null;
    }
    public zzfh(String value) {
        this.a = value;
    }
    public int describeContents() { return 0; }
    /** StringParcelCreator keeps field 15 only. */
    public void writeToParcel(android.os.Parcel out, int flags) {
        int start = safeparcel.ParcelWriter.beginObjectHeader(out);
        safeparcel.ParcelWriter.writeString(out, 15, a, false);
        safeparcel.ParcelWriter.finishObjectHeader(out, start);
    }
}
