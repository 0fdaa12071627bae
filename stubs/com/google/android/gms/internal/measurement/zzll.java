package com.google.android.gms.internal.measurement;

// Stand-in for Google's obfuscated measurement internal zzll (no served version matches): the error
// a proto parse raises on bytes it can not read.
public class zzll extends java.io.IOException {
    public zzll(String message) {
        super(message);
    }
}
