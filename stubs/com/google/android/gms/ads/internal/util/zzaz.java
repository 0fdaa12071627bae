// Plain stand-in for an obfuscated Google Mobile Ads internal (com.google.android.gms.ads.internal.util.zzaz), which no served
// artifact matches: a parcel of a string (field 1) and an int (field 2), read back by app.webview.ParcelableInfoCreator.
package com.google.android.gms.ads.internal.util;

public class zzaz implements android.os.Parcelable {
    @SuppressWarnings("unchecked")
    public static final android.os.Parcelable.Creator<zzaz> CREATOR = new app.webview.ParcelableInfoCreator();
    public final String a;
    public final int b;
    public zzaz(String p0, int p1) { this.a = p0; this.b = p1; }
    public int describeContents() { return 0; }
    public void writeToParcel(android.os.Parcel out, int flags) {
        int start = safeparcel.ParcelWriter.beginObjectHeader(out);
        safeparcel.ParcelWriter.writeString(out, 1, a, false);
        safeparcel.ParcelWriter.writeInt(out, 2, b);
        safeparcel.ParcelWriter.finishObjectHeader(out, start);
    }
}
