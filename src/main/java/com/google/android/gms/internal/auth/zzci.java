package com.google.android.gms.internal.auth;

import android.net.Uri;

import androidx.collection.SimpleArrayMap;

import com.telnenor.security.jt0ocfjrn74h8urchg2ioa457k;

import nullness.Nullable;

/** Represents a set of configuration flag values */
public final class zzci {
    /**
     * Outer keys are URI strings, and each value is an inner map of flag keys to values.
     */
    private final SimpleArrayMap zza;

    public zzci(SimpleArrayMap values) {
        this.zza = values;
    }

    /** Returns the String representation of the configuration for the given scope and flag. */
    @Nullable
    public final String zza(
            @Nullable Uri uri, @Nullable String packageName, @Nullable String flagKey, String version) {
        // A null URI, or one with no entry, yields null.
        if (uri == null) {
            return null;
        }
        SimpleArrayMap packageFlags = (SimpleArrayMap) zza.get(uri.toString());
        if (packageFlags == null) {
            return null;
        }
        // The inner key is a fixed prefix followed by the version text.
        String key = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("\u007fy").concat(String.valueOf(version));
        return (String) packageFlags.get(key);
    }
}
