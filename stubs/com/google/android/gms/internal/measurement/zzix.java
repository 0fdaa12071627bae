package com.google.android.gms.internal.measurement;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

// Stand-in for Google's obfuscated measurement internal zzix (no served version matches): builder
// that collects strings and makes an unmodifiable zzja of them.
public class zzix {
    private final List<Object> values = new ArrayList<>();

    public zzix zza(String[] more) {
        values.addAll(Arrays.asList(more));
        return this;
    }

    public zzja zzb() {
        return new zzja(values);
    }
}
