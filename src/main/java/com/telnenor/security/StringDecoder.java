package com.telnenor.security;

/** Hidden-string helper: hands its argument back as it is (nothing is decoded here). */
public final class StringDecoder {
    private StringDecoder() {
    }

    public static String decode(String value) {
        return value;
    }
}
