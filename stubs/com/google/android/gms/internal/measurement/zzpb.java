package com.google.android.gms.internal.measurement;

// Stand-in for Google's obfuscated measurement internal zzpb (no served version matches): called members only.
public class zzpb {
    public static void zzc() {
    }
}
