// Plain stand-in for an obfuscated Google Mobile Ads internal (com.google.android.gms.internal.ads.zzbzz), which no served
// artifact matches; holds only the members the in-tree ads code calls.
package com.google.android.gms.internal.ads;

public class zzbzz implements android.os.Parcelable {
    public static final android.os.Parcelable.Creator<zzbzz> CREATOR = new android.os.Parcelable.Creator<zzbzz>() {
        public zzbzz createFromParcel(android.os.Parcel in) {
            zzbzz v = new zzbzz(in.readInt(), in.readInt(), in.readInt() != 0);
            v.zza = in.readString();
            return v;
        }
        public zzbzz[] newArray(int size) { return new zzbzz[size]; }
    };
    public String zza;
    public int zzb;
    public int zzc;
    public boolean zzd;
    public zzbzz(int major, int minor, boolean clientJar) {
        this.zzb = major;
        this.zzc = minor;
        this.zzd = clientJar;
        this.zza = "afma-sdk-a-v" + major + "." + minor + "." + (clientJar ? "0" : "1");
    }
    public int describeContents() { return 0; }
    public void writeToParcel(android.os.Parcel out, int flags) {
        out.writeInt(zzb); out.writeInt(zzc); out.writeInt(zzd ? 1 : 0); out.writeString(zza);
    }
}
