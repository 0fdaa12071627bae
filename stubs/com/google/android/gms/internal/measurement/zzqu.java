package com.google.android.gms.internal.measurement;

// Stand-in for Google's obfuscated measurement internal zzqu (no served version matches): called members only.
public class zzqu {
    public static void zzc() {
    }

    public static Object zzf() {
        return null;
    }

    public static Object zzg() {
        return null;
    }
}
