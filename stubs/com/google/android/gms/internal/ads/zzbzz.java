// Plain stand-in for an obfuscated Google Mobile Ads internal (com.google.android.gms.internal.ads.zzbzz), which no served
// artifact matches; holds only the members the in-tree ads code calls.
package com.google.android.gms.internal.ads;

public class zzbzz {
    public static android.os.Parcelable.Creator CREATOR;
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
}
