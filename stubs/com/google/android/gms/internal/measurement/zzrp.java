package com.google.android.gms.internal.measurement;

// Stand-in for Google's obfuscated measurement internal zzrp (no served version matches): called members only.
public class zzrp {
    public static Object zzc() {
        return null;
    }
}
