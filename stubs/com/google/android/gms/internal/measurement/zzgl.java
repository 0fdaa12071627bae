package com.google.android.gms.internal.measurement;

// Stand-in for Google's obfuscated measurement internal zzgl (no served version matches): called members only.
public class zzgl extends zzmh {
    public void zza() {
    }

    public zzgm zzaD() {
        return null;
    }

    public void zzb() {
    }

    public void zzc() {
    }

    public void zzd(Double p0) {
    }

    public void zze(Long p0) {
    }

    public void zzf(String p0) {
    }

    public void zzg(long p0) {
    }

    public void zzh(String p0) {
    }
}
