package com.google.android.gms.internal.measurement;

// Stand-in for Google's obfuscated measurement internal zzer (no served version matches): called members only.
public class zzer {
    public String zzc() {
        return null;
    }

    public String zzd() {
        return null;
    }

    public String zze() {
        return null;
    }

    public Object zzf() {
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

    public int zzm() {
        return 0;
    }
}
