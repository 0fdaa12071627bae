package com.google.android.gms.internal.measurement;

import java.util.AbstractSet;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

// Stand-in for Google's obfuscated measurement internal zzja (no served version matches): an
// unmodifiable set of strings in insertion order, with the factories its callers use.
public class zzja extends AbstractSet<Object> {
    final Set<Object> items;

    zzja(Collection<?> values) {
        items = Collections.unmodifiableSet(new LinkedHashSet<Object>(values));
    }

    @Override
    public Iterator<Object> iterator() {
        return items.iterator();
    }

    @Override
    public int size() {
        return items.size();
    }

    public static zzja zzh(String p0, String p1) {
        return new zzja(Arrays.asList(p0, p1));
    }

    public static zzja zzi(String p0, String p1, String p2) {
        return new zzja(Arrays.asList(p0, p1, p2));
    }

    public static zzja zzj(String p0, String p1, String p2, String p3, String p4, String p5, String p6) {
        return new zzja(Arrays.asList(p0, p1, p2, p3, p4, p5, p6));
    }
}
