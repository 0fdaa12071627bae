package com.google.android.gms.internal.measurement;

// Stand-in for Google's obfuscated measurement internal zzfu (no served version matches): called members only.
public class zzfu {
    public void zza(long p0) {
    }

    public void zzb(String p0) {
    }
}
