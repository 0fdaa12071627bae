package com.google.android.gms.internal.measurement;

// Stand-in for Google's obfuscated measurement internal zzr (no served version matches): the type of
// the listener object a config store keeps for its rules engine.
public interface zzr {
}
