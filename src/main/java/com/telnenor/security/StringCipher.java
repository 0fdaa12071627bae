package com.telnenor.security;

/** Hidden-string helper: hands its argument back as it is (nothing is decoded here). */
public final class StringCipher {
    private StringCipher() {
    }

    public static String decode(String value) {
        return value;
    }

    public static String decrypt(String value) {
        return value;
    }
}
