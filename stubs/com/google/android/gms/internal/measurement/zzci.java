package com.google.android.gms.internal.measurement;

// Stand-in for Google's obfuscated measurement internal zzci (no served version matches): called members only.
public class zzci {
    public void zze(String p0, String p1, android.os.Bundle p2, long p3) {
    }
}
