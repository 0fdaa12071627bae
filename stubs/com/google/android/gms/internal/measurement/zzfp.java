package com.google.android.gms.internal.measurement;

// Stand-in for Google's obfuscated measurement internal zzfp (no served version matches): called members only.
public class zzfp {
    public Object zza() {
        return null;
    }

    public Object zzd() {
        return null;
    }

    public Object zze() {
        return null;
    }

    public Object zzj() {
        return null;
    }

    public boolean zzk() {
        return false;
    }

    public boolean zzm() {
        return false;
    }

    public boolean zzn() {
        return false;
    }

}
