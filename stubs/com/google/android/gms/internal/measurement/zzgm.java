package com.google.android.gms.internal.measurement;

// Stand-in for Google's obfuscated measurement internal zzgm (no served version matches): called members only.
public class zzgm {
    public double zza() {
        return 0;
    }

    public long zzb() {
        return 0;
    }

    public long zzc() {
        return 0;
    }

    public static zzgl zzd() {
        return null;
    }

    public String zzf() {
        return null;
    }

    public String zzg() {
        return null;
    }

    public boolean zzq() {
        return false;
    }

    public boolean zzr() {
        return false;
    }

    public boolean zzs() {
        return false;
    }

    public boolean zzt() {
        return false;
    }
}
