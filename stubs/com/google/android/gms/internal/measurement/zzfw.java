package com.google.android.gms.internal.measurement;

// Stand-in for Google's obfuscated measurement internal zzfw (no served version matches): called members only.
public class zzfw extends zzmh {

    public long zza() {
        return 0;
    }

    public zzfx zzaD() {
        return null;
    }

    public void zzb(java.util.ArrayList p0) {
    }

    public void zzc(zzfw p0) {
    }

    public void zzd() {
    }

    public void zze() {
    }

    public void zzf() {
    }

    public void zzg() {
    }

    public void zzh(Double p0) {
    }

    public void zzi(Long p0) {
    }

    public void zzj(String p0) {
    }

    public void zzk(String p0) {
    }
}
