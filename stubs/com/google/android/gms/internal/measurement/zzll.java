package com.google.android.gms.internal.measurement;

// Stand-in for Google's obfuscated measurement internal zzll (no served version matches): called members only.
public class zzll {
}
