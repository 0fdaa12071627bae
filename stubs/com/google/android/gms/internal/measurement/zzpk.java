package com.google.android.gms.internal.measurement;

// Stand-in for Google's obfuscated measurement internal zzpk (no served version matches): called members only.
public class zzpk {
    public static void zzc() {
    }

    public static Object zzd() {
        return null;
    }
}
