package com.google.android.gms.internal.measurement;

// Stand-in for Google's obfuscated measurement internal zzql (no served version matches): called members only.
public class zzql {
    public static Object zzc() {
        return null;
    }

    public static Object zzd() {
        return null;
    }
}
