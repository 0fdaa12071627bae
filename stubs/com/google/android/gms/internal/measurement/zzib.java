package com.google.android.gms.internal.measurement;

// Stand-in for Google's obfuscated measurement internal zzib (no served version matches): called members only.
public class zzib {
    public static void zzd(android.content.Context p0) {
    }

    /** Called when the flag provider reports a change; the stand-in keeps no cached flags. */
    public static void zzc() {
    }
}
