package com.google.android.gms.internal.measurement;

// Stand-in for Google's obfuscated measurement internal zzqx (no served version matches): called members only.
public class zzqx {
    /** The flag store's value; none is kept here, so null and the flag's default applies. */
    public static Object zzc() {
        return null;
    }
}
