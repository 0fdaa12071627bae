package com.google.android.gms.internal.measurement;

// Stand-in for Google's obfuscated measurement internal zzem (no served version matches): called members only.
public class zzem {
    public zzel zzbB() {
        return null;
    }

    public zzer zzc() {
        return null;
    }

    public zzey zzd() {
        return null;
    }

    public String zze() {
        return null;
    }

    public boolean zzg() {
        return false;
    }

    public boolean zzh() {
        return false;
    }

    public boolean zzi() {
        return false;
    }

    public boolean zzj() {
        return false;
    }

    public boolean zzk() {
        return false;
    }
}
