package com.google.android.gms.internal.measurement;

// Stand-in for Google's obfuscated measurement internal zzqc (no served version matches): called members only.
public class zzqc {
    public static Object zzb() {
        return null;
    }

    public static long zzc() {
        return 0;
    }

    public static Object zzd() {
        return null;
    }

    public static Object zzf() {
        return null;
    }

    public static Object zzg() {
        return null;
    }
}
