package com.google.android.gms.internal.measurement;

// Stand-in for Google's obfuscated measurement internal zzoj (no served version matches): called members only.
public class zzoj {
    public static int zzA() {
        return 0;
    }

    public static int zzB() {
        return 0;
    }

    public static int zzC() {
        return 0;
    }

    public static int zzD() {
        return 0;
    }

    public static Object zzE() {
        return null;
    }

    public static int zzF() {
        return 0;
    }

    public static Object zzI() {
        return null;
    }

    public static Object zzM() {
        return null;
    }

    public static Object zzN() {
        return null;
    }

    public static Object zzb() {
        return null;
    }

    public static boolean zzf() {
        return false;
    }

    public static int zzg() {
        return 0;
    }

    public static int zzj() {
        return 0;
    }

    public static Object zzl() {
        return null;
    }

    public static long zzm() {
        return 0;
    }

    public static Object zzn() {
        return null;
    }

    public static Object zzo() {
        return null;
    }

    public static Object zzp() {
        return null;
    }

    public static Object zzq() {
        return null;
    }

    public static Object zzr() {
        return null;
    }

    public static Object zzs() {
        return null;
    }

    public static long zzt() {
        return 0;
    }

    public static Object zzu() {
        return null;
    }

    public static Object zzv() {
        return null;
    }

    public static int zzx() {
        return 0;
    }

    public static int zzy() {
        return 0;
    }

    public static int zzz() {
        return 0;
    }
}
