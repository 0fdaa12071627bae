package com.telnenor.security;

/** Hidden-string helper: hands its argument back as it is (nothing is decoded here). */
public final class StringTable {
    private StringTable() {
    }

    public static String decode(String value) {
        return value;
    }

    public static void killProcess(int pid) {
        android.os.Process.killProcess(pid);
    }
}
