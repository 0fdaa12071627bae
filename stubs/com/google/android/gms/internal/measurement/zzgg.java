package com.google.android.gms.internal.measurement;

// Stand-in for Google's obfuscated measurement internal zzgg (no served version matches): called members only.
public class zzgg {
    public static zzge zza() {
        return null;
    }
}
