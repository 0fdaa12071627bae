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

    public Object zzh() {
        return null;
    }

    public Object zzi() {
        return null;
    }

    public Object zzj() {
        return null;
    }

    public Object zzk() {
        return null;
    }
}
