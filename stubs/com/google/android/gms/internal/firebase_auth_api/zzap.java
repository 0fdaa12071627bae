// Stand-in for zzap of Firebase Auth's obfuscated backend internals (firebase-auth, not served):
// an unmodifiable map (zzc builds one from entries).
package com.google.android.gms.internal.firebase_auth_api;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class zzap<K, V> {
    private final Map<K, V> map;

    private zzap(Map<K, V> map) {
        this.map = Collections.unmodifiableMap(new HashMap<>(map));
    }

    public static <K, V> zzap<K, V> zzc(Iterable<Map.Entry<K, V>> entries) {
        Map<K, V> map = new HashMap<>();
        for (Map.Entry<K, V> entry : entries) {
            map.put(entry.getKey(), entry.getValue());
        }
        return new zzap<>(map);
    }

    public boolean containsKey(Object key) {
        return map.containsKey(key);
    }

    public V get(Object key) {
        return map.get(key);
    }
}
