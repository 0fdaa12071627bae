/*
 * Builds a content Uri from a fixed base string and a fixed key, URI-encoded, and memoizes it in a
 * static ArrayMap under that key.
 */
package com.google.android.gms.internal.auth;

import android.net.Uri;

import androidx.collection.ArrayMap;
import androidx.collection.SimpleArrayMap;

import com.telnenor.security.jt0ocfjrn74h8urchg2ioa457k;

import guard.GuardedBy;

public final class zzcr {

    @GuardedBy("PhenotypeConstants.class")
    private static final ArrayMap zza = new ArrayMap<>();

    /**
     * Class-level synchronization serializes cache access: the first call parses and stores the
     * Uri, and every later call returns that same instance.
     */
    public static synchronized Uri zza(String scheme) {
        String key = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}zw\u007f{");
        SimpleArrayMap cache = zza;
        Uri uri = (Uri) cache.get(key);
        if (uri == null) {
            String encodedKey = Uri.encode(key);
            String baseUri = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}{wy}");
            uri = Uri.parse(baseUri + String.valueOf(encodedKey));
            cache.put(key, uri);
        }
        return uri;
    }
}
