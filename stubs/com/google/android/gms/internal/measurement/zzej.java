package com.google.android.gms.internal.measurement;

// Stand-in for Google's obfuscated measurement internal zzej (no served version matches): called members only.
public class zzej extends zzmh {

    public long zza() {
        return 0;
    }

    public void zzb(String p0) {
    }

    public void zzc(int p0, zzem p1) {
    }

    public zzem zzd(int p0) {
        return null;
    }

    public String zze() {
        return null;
    }
}
