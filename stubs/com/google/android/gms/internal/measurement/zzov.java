package com.google.android.gms.internal.measurement;

// Stand-in for Google's obfuscated measurement internal zzov (no served version matches): called members only.
public class zzov {
    public static void zzc() {
    }

    /** The flag store's value; none is kept here, so null and the flag's default applies. */
    public static Object zzd() {
        return null;
    }
}
