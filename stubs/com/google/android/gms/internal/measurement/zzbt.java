package com.google.android.gms.internal.measurement;

// Stand-in for Google's obfuscated measurement internal zzbt (no served version matches): called members only.
public class zzbt {
    public static void zza(android.content.Context p0, android.app.job.JobInfo p1, String p2, String p3) {
    }
}
