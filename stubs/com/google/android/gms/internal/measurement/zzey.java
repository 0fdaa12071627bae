package com.google.android.gms.internal.measurement;

// Stand-in for Google's obfuscated measurement internal zzey (no served version matches): called members only.
public class zzey {
    public int zza() {
        return 0;
    }

    public String zzd() {
        return null;
    }

    public java.util.List<String> zze() {
        return new java.util.ArrayList<>();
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

    public boolean zzi() {
        return false;
    }

    public int zzj() {
        return 0;
    }
}
