package com.google.android.gms.internal.measurement;

// Stand-in for Google's obfuscated measurement internal zzfc (no served version matches): called members only.
public class zzfc {
    public int zza() {
        return 0;
    }

    public void zzb(String p0) {
    }

    public String zzc() {
        return null;
    }

    public boolean zzd() {
        return false;
    }

    public boolean zze() {
        return false;
    }

    public boolean zzf() {
        return false;
    }

    public boolean zzg() {
        return false;
    }

    public boolean zzh() {
        return false;
    }
}
