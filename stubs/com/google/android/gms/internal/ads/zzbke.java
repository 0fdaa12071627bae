// Plain stand-in for an obfuscated Google Mobile Ads internal (com.google.android.gms.internal.ads.zzbke), which no served
// artifact matches; holds only the members the in-tree ads code calls.
package com.google.android.gms.internal.ads;

public class zzbke implements android.os.Parcelable {
    public static android.os.Parcelable.Creator<zzbke> CREATOR = new android.os.Parcelable.Creator<zzbke>() { public zzbke createFromParcel(android.os.Parcel in) { return new zzbke(in.readString(), in.readInt() != 0, in.readInt(), in.readString()); } public zzbke[] newArray(int size) { return new zzbke[size]; } };
    public String zza;
    public boolean zzb;
    public int zzc;
    public String zzd;
    public zzbke(String p0, boolean p1, int p2, String p3) { this.zza = p0; this.zzb = p1; this.zzc = p2; this.zzd = p3; }
    public int describeContents() { return 0; }
    public void writeToParcel(android.os.Parcel p0, int p1) { p0.writeString(zza); p0.writeInt(zzb ? 1 : 0); p0.writeInt(zzc); p0.writeString(zzd); }
}
