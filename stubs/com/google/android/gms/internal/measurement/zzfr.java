package com.google.android.gms.internal.measurement;

// Stand-in for Google's obfuscated measurement internal zzfr (no served version matches): called members only.
public class zzfr {
    public Object zza() {
        return null;
    }

    public Object zzb() {
        return null;
    }

    public boolean zzg() {
        return false;
    }

    public boolean zzh() {
        return false;
    }

}
