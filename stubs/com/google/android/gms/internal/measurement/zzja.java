package com.google.android.gms.internal.measurement;

// Stand-in for Google's obfuscated measurement internal zzja (no served version matches): called members only.
public class zzja {
    public boolean contains(String p0) {
        return false;
    }

    public static zzja zzh(String p0, String p1) {
        return null;
    }

    public static zzja zzi(String p0, String p1, String p2) {
        return null;
    }

    public static zzja zzj(String p0, String p1, String p2, String p3, String p4, String p5, String p6) {
        return null;
    }
}
