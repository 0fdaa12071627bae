package com.google.android.gms.internal.measurement;

// Stand-in for Google's obfuscated measurement internal zzhf (no served version matches): called members only.
public class zzhf {
    public Object zzc() {
        return null;
    }
}
