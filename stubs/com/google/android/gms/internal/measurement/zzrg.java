package com.google.android.gms.internal.measurement;

// Stand-in for Google's obfuscated measurement internal zzrg (no served version matches): called members only.
public class zzrg {
    public static Object zzc() {
        return null;
    }
}
