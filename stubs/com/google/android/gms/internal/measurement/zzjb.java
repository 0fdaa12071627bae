package com.google.android.gms.internal.measurement;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

// Stand-in for Google's obfuscated measurement internal zzjb (no served version matches): an
// unmodifiable set of the given strings.
public class zzjb extends zzja {
    zzjb(List<Object> values) {
        super(values);
    }

    public static zzjb zzi(String p0, String p1, String p2, String p3, String p4, String p5, String[] p6) {
        List<Object> all = new ArrayList<>(Arrays.asList(p0, p1, p2, p3, p4, p5));
        all.addAll(Arrays.asList(p6));
        return new zzjb(all);
    }
}
