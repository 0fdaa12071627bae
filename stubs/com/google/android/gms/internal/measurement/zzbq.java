package com.google.android.gms.internal.measurement;

// Stand-in for Google's obfuscated measurement internal zzbq (no served version matches): called members only.
public class zzbq {
    public static zzbr zzb(android.os.IBinder p0) {
        return null;
    }
}
