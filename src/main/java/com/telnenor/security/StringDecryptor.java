package com.telnenor.security;

/** Hidden-string helper: hands its argument back as it is (nothing is decoded here). */
public final class StringDecryptor {
    private StringDecryptor() {
    }

    public static String decrypt(String value) {
        return value;
    }
}
