package com.google.android.gms.internal.measurement;

// Stand-in for Google's obfuscated measurement internal zzbm (no served version matches): called members only.
public class zzbm {
}
