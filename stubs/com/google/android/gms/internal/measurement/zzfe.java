package com.google.android.gms.internal.measurement;

// Stand-in for Google's obfuscated measurement internal zzfe (no served version matches): called members only.
public class zzfe {
    public long zza() {
        return 0;
    }

    public zzff zzaD() {
        return null;
    }

    public Object zzb(int p0) {
        return null;
    }

    public void zzc() {
    }

    public void zzd(int p0, zzfc p1) {
    }

    public Object zze() {
        return null;
    }

    public Object zzf() {
        return null;
    }

    public Object zzg() {
        return null;
    }
}
