package com.google.android.gms.internal.measurement;

// Stand-in for Google's obfuscated measurement internal zzel (no served version matches): called members only.
public class zzel extends zzmh {
    public void zza(String p0) {
    }

    public zzem zzaD() {
        return null;
    }
}
