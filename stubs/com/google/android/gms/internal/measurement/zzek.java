/*
 * Every member returns a fixed value: zero, false, null or a fresh empty list.
 */
package com.google.android.gms.internal.measurement;

// Stand-in for Google's obfuscated measurement internal zzek (no served version matches): called members only.
public class zzek {
    public long zza() {
        return 0;
    }

    public int zzb() {
        return 0;
    }

    public byte[] zzbx() {
        return null;
    }

    public zzer zzf() {
        return null;
    }

    public String zzg() {
        return null;
    }

    public java.util.List<zzem> zzh() {
        return new java.util.ArrayList<>();
    }

    public boolean zzk() {
        return false;
    }

    public boolean zzm() {
        return false;
    }

    public boolean zzn() {
        return false;
    }

    public boolean zzo() {
        return false;
    }

    public boolean zzp() {
        return false;
    }

    public boolean zzq() {
        return false;
    }

    public zzej zzbB() {
        return null;
    }
}
