package com.google.android.gms.internal.measurement;

// Stand-in for Google's obfuscated measurement internal zzd (no served version matches): the error a
// rules engine raises when a program can not be loaded or run.
public class zzd extends Exception {
    public zzd(String message) {
        super(message);
    }
}
