package com.google.android.gms.internal.measurement;

// Stand-in for Google's obfuscated measurement internal zzmh (no served version matches): called members only.
public class zzmh {
    public Object zzay(byte[] p0) {
        return null;
    }

    public Object zzaz(byte[] p0, zzkn p1) {
        return null;
    }
}
