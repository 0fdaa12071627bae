package com.google.android.gms.internal.measurement;

// Stand-in for Google's obfuscated measurement internal zzgi (no served version matches): called members only.
public class zzgi {
    public long zza() {
        return 0;
    }

    public long zzb() {
        return 0;
    }

    public long zzc() {
        return 0;
    }

    public long zzd() {
        return 0;
    }

    public java.util.List<zzfr> zzh() {
        return new java.util.ArrayList<>();
    }

    public java.util.List<Long> zzi() {
        return new java.util.ArrayList<>();
    }

    public java.util.List<zzgk> zzj() {
        return new java.util.ArrayList<>();
    }

    public java.util.List<Long> zzk() {
        return new java.util.ArrayList<>();
    }
}
