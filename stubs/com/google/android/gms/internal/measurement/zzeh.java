package com.google.android.gms.internal.measurement;

// Stand-in for Google's obfuscated measurement internal zzeh (no served version matches): called members only.
public class zzeh {
    public long zza() {
        return 0;
    }

    public zzei zzaD() {
        return null;
    }

    public long zzb() {
        return 0;
    }

    public void zzc(int p0, zzej p1) {
    }

    public void zzd(int p0, zzes p1) {
    }

    public zzek zze(int p0) {
        return null;
    }

    public zzet zzf(int p0) {
        return null;
    }
}
