package com.google.android.gms.internal.measurement;

// Stand-in for Google's obfuscated measurement internal zzaa (no served version matches): called members only.
public class zzaa {
    public long zza() {
        return 0;
    }

    public String zzd() {
        return null;
    }

    public java.util.Map zze() {
        return new java.util.HashMap<>();
    }
}
