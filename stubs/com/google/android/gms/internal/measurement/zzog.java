package com.google.android.gms.internal.measurement;

// Stand-in for Google's obfuscated measurement internal zzog (no served version matches): called members only.
public class zzog {
    public static Object zzc() {
        return null;
    }
}
