package com.google.android.gms.internal.measurement;

// Stand-in for Google's obfuscated measurement internal zzei (no served version matches): called members only.
public class zzei {
    public int zza() {
        return 0;
    }

    public static Object zzbB() {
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
}
