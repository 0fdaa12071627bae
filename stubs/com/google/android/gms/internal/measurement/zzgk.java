package com.google.android.gms.internal.measurement;

// Stand-in for Google's obfuscated measurement internal zzgk (no served version matches): called members only.
public class zzgk {
    public int zzb() {
        return 0;
    }

    public Object zzf() {
        return null;
    }

    public boolean zzi() {
        return false;
    }
}
