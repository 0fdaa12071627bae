package com.google.android.gms.internal.measurement;

// Stand-in for Google's obfuscated measurement internal zzek (no served version matches): called members only.
public class zzek {
    public boolean zza() {
        return false;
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

    public long zzn() {
        return 0;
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

}
