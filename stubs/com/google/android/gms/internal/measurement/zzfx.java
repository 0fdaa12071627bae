/*
 * Getters return fixed zero, false or null; real protobuf messages return stored fields.
 */
package com.google.android.gms.internal.measurement;

// Stand-in for Google's obfuscated measurement internal zzfx (no served version matches): called members only.
public class zzfx {
    public double zza() {
        return 0;
    }

    public float zzb() {
        return 0;
    }

    public zzfw zzbB() {
        return null;
    }

    public long zzc() {
        return 0;
    }

    public long zzd() {
        return 0;
    }

    public static zzfw zze() {
        return null;
    }

    public String zzg() {
        return null;
    }

    public static String zzh() {
        return null;
    }

    public java.util.List<zzfx> zzi() {
        return new java.util.ArrayList<>();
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
