package com.google.android.gms.internal.measurement;

// Stand-in for Google's obfuscated measurement internal zzet (no served version matches): called members only.
public class zzet {
    public int zza() {
        return 0;
    }

    public zzem zzb() {
        return null;
    }

    public zzes zzbB() {
        return null;
    }

    public byte[] zzbx() {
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
