package com.google.android.gms.internal.measurement;

// Stand-in for Google's obfuscated measurement internal zzqf (no served version matches): called members only.
public class zzqf {
    public static boolean zzc() {
        return false;
    }
}
