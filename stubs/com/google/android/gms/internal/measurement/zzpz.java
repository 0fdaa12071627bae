package com.google.android.gms.internal.measurement;

// Stand-in for Google's obfuscated measurement internal zzpz (no served version matches): called members only.
public class zzpz {
    public static void zzc() {
    }
}
