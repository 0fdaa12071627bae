package com.google.android.gms.internal.measurement;

// Stand-in for Google's obfuscated measurement internal zzbr (no served version matches): called members only.
public class zzbr {
    public Object zzd(android.os.Bundle p0) {
        return null;
    }
}
