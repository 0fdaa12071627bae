package com.google.android.gms.internal.measurement;

// Stand-in for Google's obfuscated measurement internal zzrj (no served version matches): called members only.
public class zzrj {
    public static void zzc() {
    }

    public static Object zzd() {
        return null;
    }
}
