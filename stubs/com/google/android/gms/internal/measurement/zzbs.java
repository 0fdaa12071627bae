package com.google.android.gms.internal.measurement;

// Stand-in for Google's obfuscated measurement internal zzbs (no served version matches): called members only.
public class zzbs {
    /** PendingIntent.FLAG_IMMUTABLE where the platform has it (API 23+), else no flag. */
    public static final int zza = android.os.Build.VERSION.SDK_INT >= 23 ? 67108864 : 0;
}
