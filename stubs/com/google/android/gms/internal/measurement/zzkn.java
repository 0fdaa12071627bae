package com.google.android.gms.internal.measurement;

// Stand-in for Google's obfuscated measurement internal zzkn (no served version matches): called members only.
public class zzkn {
    public static zzkn zza() {
        return null;
    }
}
