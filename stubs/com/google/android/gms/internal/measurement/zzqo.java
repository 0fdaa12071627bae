package com.google.android.gms.internal.measurement;

// Stand-in for Google's obfuscated measurement internal zzqo (no served version matches): called members only.
public class zzqo {
    public static Object zzd() {
        return null;
    }
}
