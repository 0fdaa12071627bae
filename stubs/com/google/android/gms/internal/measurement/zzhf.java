package com.google.android.gms.internal.measurement;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

// Stand-in for Google's obfuscated measurement internal zzhf (no served version matches): reads the
// key/value rows a flag content provider serves for one URI. With no such provider installed the
// query gives no cursor and the flags are an empty map.
public class zzhf {
    private final ContentResolver resolver;
    private final Uri uri;
    private final Runnable onChange;

    zzhf(ContentResolver resolver, Uri uri, Runnable onChange) {
        this.resolver = resolver;
        this.uri = uri;
        this.onChange = onChange;
    }

    public static zzhf zza(ContentResolver resolver, Uri uri, Runnable onChange) {
        if (resolver == null || uri == null) {
            return null;
        }
        return new zzhf(resolver, uri, onChange);
    }

    public Map zzc() {
        Cursor cursor;
        try {
            cursor = resolver.query(uri, new String[]{"key", "value"}, null, null, null);
        } catch (RuntimeException e) {
            return Collections.emptyMap();
        }
        if (cursor == null) {
            return Collections.emptyMap();
        }
        Map<String, String> flags = new HashMap<>();
        try {
            while (cursor.moveToNext()) {
                flags.put(cursor.getString(0), cursor.getString(1));
            }
        } finally {
            cursor.close();
        }
        return flags;
    }
}
