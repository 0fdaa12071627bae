package com.google.android.gms.internal.measurement;

// Stand-in for Google's obfuscated measurement internal zzfj (no served version matches): called members only.
public class zzfj {
    public Object zzb() {
        return null;
    }

    public Object zzc() {
        return null;
    }
}
