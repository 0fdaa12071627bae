package com.google.android.gms.internal.measurement;

// Stand-in for Google's obfuscated measurement internal zzkx (no served version matches): called members only.
public class zzkx {
}
