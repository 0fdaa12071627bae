package com.google.android.gms.internal.measurement;

// Stand-in for Google's obfuscated measurement internal zzfv (no served version matches): called members only.
public class zzfv {
    public static zzfu zza() {
        return null;
    }
}
