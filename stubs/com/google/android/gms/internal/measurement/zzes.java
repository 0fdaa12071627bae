package com.google.android.gms.internal.measurement;

// Stand-in for Google's obfuscated measurement internal zzes (no served version matches): called members only.
public class zzes extends zzmh {
    public void zza(String p0) {
    }
}
