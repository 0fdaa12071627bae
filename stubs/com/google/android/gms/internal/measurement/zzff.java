/*
 * Every member returns a fixed value: zero, false, null or a fresh empty list.
 */
package com.google.android.gms.internal.measurement;

// Stand-in for Google's obfuscated measurement internal zzff (no served version matches): called members only.
public class zzff {
    public int zza() {
        return 0;
    }

    public static Object zzbB() {
        return null;
    }

    public static byte[] zzbx() {
        return null;
    }

    public long zzc() {
        return 0;
    }

    public static zzfe zze() {
        return null;
    }

    public static zzff zzg() {
        return null;
    }

    public Object zzh() {
        return null;
    }

    public String zzi() {
        return null;
    }

    public String zzj() {
        return null;
    }

    public java.util.List<zzgt> zzo() {
        return new java.util.ArrayList<>();
    }

    public java.util.List<zzfj> zzp() {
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
