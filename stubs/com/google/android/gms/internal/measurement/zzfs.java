/*
 * Setters here drop their argument and getters give zero or null, unlike real protobuf builders.
 */
package com.google.android.gms.internal.measurement;

// Stand-in for Google's obfuscated measurement internal zzfs (no served version matches): called members only.
public class zzfs extends zzmh {

    public int zza() {
        return 0;
    }

    public zzft zzaD() {
        return null;
    }

    public long zzb() {
        return 0;
    }

    public long zzc() {
        return 0;
    }

    public void zzd(java.util.List p0) {
    }

    public void zze(zzfw p0) {
    }

    public void zzf(zzfx p0) {
    }

    public void zzg() {
    }

    public void zzh(int p0) {
    }

    public void zzi(String p0) {
    }

    public void zzj(int p0, zzfw p1) {
    }

    public void zzk(int p0, zzfx p1) {
    }

    public void zzl(long p0) {
    }

    public void zzm(long p0) {
    }

    public zzfx zzn(int p0) {
        return null;
    }

    public String zzo() {
        return null;
    }

    public java.util.List zzp() {
        return null;
    }

    public boolean zzq() {
        return false;
    }
}
