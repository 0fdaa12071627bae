package com.google.android.gms.internal.measurement;

// Stand-in for Google's obfuscated measurement internal zzpe (no served version matches): called members only.
public class zzpe {
    public static void zzc() {
    }

    public static Object zzd() {
        return null;
    }
}
