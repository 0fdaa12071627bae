package com.google.android.gms.internal.measurement;

// Stand-in for Google's obfuscated measurement internal zzqi (no served version matches): called members only.
public class zzqi {
    public static Object zzc() {
        return null;
    }
}
