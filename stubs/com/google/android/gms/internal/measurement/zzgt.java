package com.google.android.gms.internal.measurement;

// Stand-in for Google's obfuscated measurement internal zzgt (no served version matches): called members only.
public class zzgt {
    public zzgs zza() {
        return null;
    }
}
