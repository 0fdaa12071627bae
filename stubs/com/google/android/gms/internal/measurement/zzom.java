package com.google.android.gms.internal.measurement;

// Stand-in for Google's obfuscated measurement internal zzom (no served version matches): called members only.
public class zzom {
    public static int zzb() {
        return 0;
    }
}
