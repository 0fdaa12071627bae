package com.google.android.gms.internal.measurement;

// Stand-in for Google's obfuscated measurement internal zzra (no served version matches): called members only.
public class zzra {
    public static void zzc() {
    }

    public static Object zze() {
        return null;
    }
}
