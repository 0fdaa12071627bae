package com.google.android.gms.internal.measurement;

// Stand-in for Google's obfuscated measurement internal zzc (no served version matches): called members only.
public class zzc {
    public Object zza() {
        return null;
    }

    public boolean zzf() {
        return false;
    }

    public boolean zzg() {
        return false;
    }

}
