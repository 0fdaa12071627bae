package com.google.android.gms.internal.measurement;

// Stand-in for Google's obfuscated measurement internal zzoy (no served version matches): called members only.
public class zzoy {
    public static void zzc() {
    }

    public static Object zzd() {
        return null;
    }

    public static Object zze() {
        return null;
    }

    public static Object zzf() {
        return null;
    }
}
