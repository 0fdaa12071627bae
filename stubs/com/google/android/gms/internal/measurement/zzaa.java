package com.google.android.gms.internal.measurement;

// Stand-in for Google's obfuscated measurement internal zzaa (no served version matches): called members only.
public class zzaa {
    public Object zza() {
        return null;
    }

    public Object zzd() {
        return null;
    }

    public Object zze() {
        return null;
    }
}
