package com.google.android.gms.internal.measurement;

import java.util.HashMap;
import java.util.Map;

// Stand-in for Google's obfuscated measurement internal zzaa (no served version matches): one event
// as a rules engine sees it: name, timestamp and parameters.
public class zzaa {
    private final String name;
    private final long timestamp;
    private final Map params;

    public zzaa(String name, long timestamp, Map params) {
        this.name = name;
        this.timestamp = timestamp;
        this.params = params == null ? new HashMap() : params;
    }

    public long zza() {
        return timestamp;
    }

    public String zzd() {
        return name;
    }

    public Map zze() {
        return params;
    }
}
