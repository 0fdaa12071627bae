package com.google.android.gms.internal.measurement;

// Stand-in for Google's obfuscated measurement internal zzib (no served version matches): called members only.
public class zzib {
    public static void zzd(android.content.Context p0) {
    }
}
