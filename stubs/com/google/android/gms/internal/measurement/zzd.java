package com.google.android.gms.internal.measurement;

// Stand-in for Google's obfuscated measurement internal zzd (no served version matches): called members only.
public class zzd {
}
