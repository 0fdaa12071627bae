package com.google.android.gms.internal.consent_sdk;

/**
 * Stand-in for an obfuscated consent-SDK internal that no served version carries: the string
 * helper DeltaApplier calls to build a message from a text and a number (first argument: the
 * builder's initial capacity).
 */
public final class a_2 {

    private a_2() {
    }

    public static String a(int capacity, String text, long value) {
        return new StringBuilder(capacity).append(text).append(value).toString();
    }
}
