package com.google.android.gms.internal.measurement;

// Stand-in for Google's obfuscated measurement internal zzfb (no served version matches): called members only.
public class zzfb {
    public String zzb() {
        return null;
    }

    public zzfc zzbB() {
        return null;
    }
}
