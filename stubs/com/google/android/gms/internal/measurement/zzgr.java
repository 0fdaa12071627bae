package com.google.android.gms.internal.measurement;

// Stand-in for Google's obfuscated measurement internal zzgr (no served version matches): called members only.
public class zzgr {
    public String zzb() {
        return null;
    }
}
