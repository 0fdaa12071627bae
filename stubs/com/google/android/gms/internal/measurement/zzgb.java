package com.google.android.gms.internal.measurement;

// Stand-in for Google's obfuscated measurement internal zzgb (no served version matches): called members only.
public class zzgb {
    public static zzga zza() {
        return null;
    }

    public byte[] zzbx() {
        return null;
    }

    public java.util.List<zzgd> zzd() {
        return new java.util.ArrayList<>();
    }
}
