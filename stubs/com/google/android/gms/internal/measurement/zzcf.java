package com.google.android.gms.internal.measurement;

// Stand-in for Google's obfuscated measurement internal zzcf (no served version matches): called members only.
public class zzcf {
    public void zze(android.os.Bundle p0) {
    }
}
