package com.google.android.gms.internal.measurement;

// Stand-in for Google's obfuscated measurement internal zzod (no served version matches): called members only.
public class zzod {
    public static Object zzc() {
        return null;
    }
}
