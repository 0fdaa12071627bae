package com.google.android.gms.internal.measurement;

// Stand-in for Google's obfuscated measurement internal zzpt (no served version matches): called members only.
public class zzpt {
    public static Object zzc() {
        return null;
    }
}
