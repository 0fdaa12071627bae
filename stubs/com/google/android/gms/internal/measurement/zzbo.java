package com.google.android.gms.internal.measurement;

// Stand-in for Google's obfuscated measurement internal zzbo (no served version matches): called members only.
public class zzbo {
    public static int zza;

    public static zzau zza(android.os.Parcel p0, Object p1) {
        return null;
    }

    public static void zzc(android.os.Parcel p0) {
    }

    public static void zzd(android.os.Parcel p0, zzq p1) {
    }

    public static boolean zzf(android.os.Parcel p0) {
        return false;
    }
}
