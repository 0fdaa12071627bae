package com.google.android.gms.internal.measurement;

// Stand-in for Google's obfuscated measurement internal zzfr (no served version matches): called members only.
public class zzfr {
    public int zza() {
        return 0;
    }

    public long zzb() {
        return 0;
    }

    public boolean zzg() {
        return false;
    }

    public boolean zzh() {
        return false;
    }
}
