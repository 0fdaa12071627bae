package com.google.android.gms.internal.measurement;

// Stand-in for Google's obfuscated measurement internal zzey (no served version matches): called members only.
public class zzey {
    public long zza() {
        return 0;
    }

    public Object zzd() {
        return null;
    }

    public Object zze() {
        return null;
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

    public long zzj() {
        return 0;
    }
}
