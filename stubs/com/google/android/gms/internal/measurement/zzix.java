package com.google.android.gms.internal.measurement;

// Stand-in for Google's obfuscated measurement internal zzix (no served version matches): called members only.
public class zzix {
    public zzja zzb() {
        return null;
    }
}
