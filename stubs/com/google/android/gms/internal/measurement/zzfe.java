package com.google.android.gms.internal.measurement;

// Stand-in for Google's obfuscated measurement internal zzfe (no served version matches): called members only.
public class zzfe extends zzmh {
    public long zza() {
        return 0;
    }

    public zzff zzaD() {
        return null;
    }

    public zzfb zzb(int p0) {
        return null;
    }

    public void zzc() {
    }

    public void zzd(int p0, zzfc p1) {
    }

    public Object zze() {
        return null;
    }

    public java.util.List zzf() {
        return new java.util.ArrayList<>();
    }

    public java.util.List<zzfb> zzg() {
        return new java.util.ArrayList<>();
    }
}
