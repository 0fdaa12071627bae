package com.google.android.gms.internal.measurement;

// Stand-in for Google's obfuscated measurement internal zzgk (no served version matches): called members only.
public class zzgk {
    public int zzb() {
        return 0;
    }

    public java.util.List<Long> zzf() {
        return new java.util.ArrayList<>();
    }

    public boolean zzi() {
        return false;
    }
}
