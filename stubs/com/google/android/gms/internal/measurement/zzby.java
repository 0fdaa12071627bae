package com.google.android.gms.internal.measurement;

// Stand-in for Google's obfuscated measurement internal zzby (no served version matches): called members only.
public class zzby {
}
