// Stand-in for zzdd of play-services-auth-base's obfuscated internals (not served): a flag value
// source backed by one SharedPreferences file, one instance per file; a change to the file runs the
// callback given first. zzc() unregisters and forgets every instance.
package com.google.android.gms.internal.auth;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashMap;
import java.util.Map;

final class zzdd implements zzcl {
    private static final Map<String, zzdd> zza = new HashMap<>();
    private final SharedPreferences prefs;
    private final SharedPreferences.OnSharedPreferenceChangeListener listener;

    private zzdd(SharedPreferences prefs, Runnable callback) {
        this.prefs = prefs;
        this.listener = (p, key) -> callback.run();
        prefs.registerOnSharedPreferenceChangeListener(listener);
    }

    static synchronized zzdd zza(Context context, String name, Runnable callback) {
        zzdd source = zza.get(name);
        if (source == null) {
            source = new zzdd(context.getSharedPreferences(name, Context.MODE_PRIVATE), callback);
            zza.put(name, source);
        }
        return source;
    }

    static synchronized void zzc() {
        for (zzdd source : zza.values()) {
            source.prefs.unregisterOnSharedPreferenceChangeListener(source.listener);
        }
        zza.clear();
    }

    @Override
    public Object zzb(String name) {
        Object value = prefs.getAll().get(name);
        return value == null ? null : String.valueOf(value);
    }
}
