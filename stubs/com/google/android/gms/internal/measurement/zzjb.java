package com.google.android.gms.internal.measurement;

// Stand-in for Google's obfuscated measurement internal zzjb (no served version matches): called members only.
public class zzjb {
    public boolean contains(String p0) {
        return false;
    }

    public static zzjb zzi(String p0, String p1, String p2, String p3, String p4, String p5, String[] p6) {
        return null;
    }
}
