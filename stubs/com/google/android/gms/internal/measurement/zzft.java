/*
 * Getters return fixed zero, false or null; real protobuf messages return stored fields.
 */
package com.google.android.gms.internal.measurement;

// Stand-in for Google's obfuscated measurement internal zzft (no served version matches): called members only.
public class zzft {
    public int zza() {
        return 0;
    }

    public long zzb() {
        return 0;
    }

    public zzfs zzbB() {
        return null;
    }

    public byte[] zzbx() {
        return null;
    }

    public long zzbz() {
        return 0;
    }

    public Object zzc() {
        return null;
    }

    public long zzd() {
        return 0;
    }

    public static zzfs zze() {
        return null;
    }

    public String zzh() {
        return null;
    }

    public java.util.List<zzfx> zzi() {
        return new java.util.ArrayList<>();
    }

    public boolean zzs() {
        return false;
    }

    public boolean zzt() {
        return false;
    }

    public boolean zzu() {
        return false;
    }
}
