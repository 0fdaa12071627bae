package com.telnenor.security;

/** Hidden-string helper: hands its argument back as it is (nothing is decoded here). */
public final class jt0ocfjrn74h8urchg2ioa457k {
    private jt0ocfjrn74h8urchg2ioa457k() {
    }

    public static String hpo4tc8m8vu6clune412jfo7l8(String value) {
        return value;
    }
}
