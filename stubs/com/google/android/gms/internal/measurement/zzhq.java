package com.google.android.gms.internal.measurement;

// Stand-in for Google's obfuscated measurement internal zzhq (no served version matches): called members only.
public class zzhq {
    public static Object zza(String p0) {
        return null;
    }
}
