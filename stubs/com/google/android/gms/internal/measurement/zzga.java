package com.google.android.gms.internal.measurement;

// Stand-in for Google's obfuscated measurement internal zzga (no served version matches): called members only.
public class zzga extends zzmh {
    public void zza(zzgc p0) {
    }

    public zzgb zzaD() {
        return null;
    }
}
