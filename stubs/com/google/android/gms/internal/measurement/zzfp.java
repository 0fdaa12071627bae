package com.google.android.gms.internal.measurement;

// Stand-in for Google's obfuscated measurement internal zzfp (no served version matches): called members only.
public class zzfp {
    public int zza() {
        return 0;
    }

    public zzgi zzd() {
        return null;
    }

    public zzgi zze() {
        return null;
    }

    public boolean zzj() {
        return false;
    }

    public boolean zzk() {
        return false;
    }

    public boolean zzm() {
        return false;
    }

    public boolean zzn() {
        return false;
    }
}
