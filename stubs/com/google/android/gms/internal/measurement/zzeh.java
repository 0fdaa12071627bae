package com.google.android.gms.internal.measurement;

// Stand-in for Google's obfuscated measurement internal zzeh (no served version matches): called members only.
public class zzeh {
    public boolean zza() {
        return false;
    }

    public zzei zzaD() {
        return null;
    }

    public boolean zzb() {
        return false;
    }

    public void zzc(int p0, zzej p1) {
    }

    public void zzd(int p0, zzes p1) {
    }

    public Object zze(int p0) {
        return null;
    }

    public zzet zzf(int p0) {
        return null;
    }

}
