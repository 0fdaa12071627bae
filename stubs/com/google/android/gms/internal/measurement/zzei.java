package com.google.android.gms.internal.measurement;

// Stand-in for Google's obfuscated measurement internal zzei (no served version matches): called members only.
public class zzei {
    public int zza() {
        return 0;
    }

    public static Object zzbB() {
        return null;
    }

    public java.util.List<zzek> zzg() {
        return new java.util.ArrayList<>();
    }

    public java.util.List<zzet> zzh() {
        return new java.util.ArrayList<>();
    }

    public boolean zzk() {
        return false;
    }
}
