package com.telnenor.security;

/** Hidden-string helper: hands its argument back as it is (nothing is decoded here). */
public final class SecureStrings {
    private SecureStrings() {
    }

    public static String decode(String value) {
        return value;
    }
}
