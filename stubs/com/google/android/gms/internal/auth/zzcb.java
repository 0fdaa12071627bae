// Stand-in for zzcb of play-services-auth-base's obfuscated internals (not served): reads the
// Google services settings provider. zza is its content URI, zzc/zzd the texts that read as true
// and false, zza(resolver, name, fallback) the stored text of one name (fallback when absent).
package com.google.android.gms.internal.auth;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;

import java.util.regex.Pattern;

final class zzcb {
    static final Uri zza = Uri.parse("content://com.google.android.gsf.gservices");
    static final Pattern zzc = Pattern.compile("^(1|true|t|on|yes|y)$", Pattern.CASE_INSENSITIVE);
    static final Pattern zzd = Pattern.compile("^(0|false|f|off|no|n)$", Pattern.CASE_INSENSITIVE);

    private zzcb() {
    }

    static String zza(ContentResolver resolver, String name, String fallback) {
        Cursor cursor = resolver.query(zza, null, null, new String[]{name}, null);
        if (cursor == null) {
            return fallback;
        }
        try {
            if (!cursor.moveToFirst() || cursor.getColumnCount() < 2) {
                return fallback;
            }
            String value = cursor.getString(1);
            return value != null ? value : fallback;
        } finally {
            cursor.close();
        }
    }
}
