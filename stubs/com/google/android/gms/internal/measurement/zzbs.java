package com.google.android.gms.internal.measurement;

// Stand-in for Google's obfuscated measurement internal zzbs (no served version matches): called members only.
public class zzbs {
    public static Object zza;
}
