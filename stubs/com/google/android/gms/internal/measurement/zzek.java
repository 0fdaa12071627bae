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

    public Object zzf() {
        return null;
    }

    public Object zzg() {
        return null;
    }

    public Object zzh() {
        return null;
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

    public String zzp() {
        return null;
    }

    public boolean zzq() {
        return false;
    }
}
