package com.google.android.gms.internal.measurement;

// Stand-in for Google's obfuscated measurement internal zzgi (no served version matches): called members only.
public class zzgi {
    public boolean zza() {
        return false;
    }

    public boolean zzb() {
        return false;
    }

    public boolean zzc() {
        return false;
    }

    public boolean zzd() {
        return false;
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
