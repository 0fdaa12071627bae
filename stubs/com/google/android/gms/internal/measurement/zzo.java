package com.google.android.gms.internal.measurement;

// Stand-in for Google's obfuscated measurement internal zzo (no served version matches): a lookup of
// a string value by name, which the config store hands to its rule engine.
public interface zzo {
    String zza(String name);
}
