package com.google.android.gms.internal.measurement;

// Stand-in for Google's obfuscated measurement internal zzrm (no served version matches): called members only.
public class zzrm {
    public static Object zzc() {
        return null;
    }
}
