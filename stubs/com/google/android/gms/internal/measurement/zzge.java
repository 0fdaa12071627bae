package com.google.android.gms.internal.measurement;

// Stand-in for Google's obfuscated measurement internal zzge (no served version matches): called members only.
public class zzge {
    public void zza(zzfu p0) {
    }
}
