package com.google.android.gms.internal.measurement;

// Stand-in for Google's obfuscated measurement internal zzfx (no served version matches): called members only.
public class zzfx {
    public Object zza() {
        return null;
    }

    public Object zzb() {
        return null;
    }

    public zzfw zzbB() {
        return null;
    }

    public boolean zzc() {
        return false;
    }

    public boolean zzd() {
        return false;
    }

    public static zzfw zze() {
        return null;
    }

    public String zzg() {
        return null;
    }

    public static Object zzh() {
        return null;
    }

    public java.util.List zzi() {
        return null;
    }

    public boolean zzu() {
        return false;
    }

    public boolean zzv() {
        return false;
    }

    public boolean zzw() {
        return false;
    }

    public boolean zzx() {
        return false;
    }

    public boolean zzy() {
        return false;
    }

}
