/*
 * Loads string key/value rows from a content provider URI into a lazily built map, keeping one
 * instance per URI in the static map zzb. The first zzb(name) call after construction or after zze
 * queries the provider through zzcj.zza and publishes the result in the volatile zzh; later
 * lookups read that map without locking. zze drops the published map so the next lookup queries
 * again, calls zzdc.zzd(), then runs the zzch listeners in zzi. zzd unregisters every cached
 * instance's observer and empties the static map.
 */
package com.google.android.gms.internal.auth;

import android.content.ContentResolver;
import android.database.ContentObserver;
import android.database.Cursor;
import android.database.sqlite.SQLiteException;
import android.net.Uri;
import android.os.StrictMode;

import androidx.collection.ArrayMap;

import com.welvatix.DRUM_TUNER_DrumtunePRO_Drums_Percussion_Tuning.Logger;
import com.telnenor.security.jt0ocfjrn74h8urchg2ioa457k;

import guard.GuardedBy;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public final class zzcg implements zzcl {

    private final ContentResolver zzc;
    private final Uri zzd;
    private final ContentObserver zzf;
    private final Runnable zze;
    private final Object zzg;
    @GuardedBy("this")
    private final List zzi;
    private volatile Map zzh;
    /**
     * Projection for the query: column 0 is read as the key and column 1 as the value.
     */
    public static final String[] zza = new String[]{jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("x~p"), jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}xut")};
    @GuardedBy("ConfigurationContentLoader.class")
    private static final Map zzb = new ArrayMap();

    private zzcg(ContentResolver cr, Uri uri, Runnable callback) {
        this.zzf = new zzcf(this, null);
        this.zzg = new Object();
        this.zzi = new ArrayList();
        Objects.requireNonNull(cr);
        this.zzc = cr;
        Objects.requireNonNull(uri);
        this.zzd = uri;
        this.zze = callback;
        // Registered here and only unregistered by zzd, so every cached instance keeps receiving
        // changes for this exact URI (descendants are not included).
        cr.registerContentObserver(uri, false, this.zzf);
    }

    public static zzcg zza(ContentResolver resolver, Uri uri, Runnable callback) {
        zzcg values;
        synchronized (zzcg.class) {
            Map cache = zzcg.zzb;
            values = (zzcg) cache.get(uri);
            // A cached instance is returned as is, so a later caller's callback for the same URI
            // is never stored.
            if (values == null) {
                try {
                    values = new zzcg(resolver, uri, callback);
                    try {
                        cache.put(uri, values);
                    } catch (SecurityException e) {
                    }
                } catch (SecurityException e) {
                }
            }
        }
        // If construction throws SecurityException, null is returned and nothing is cached, so the
        // next call for that URI tries again.
        return values;
    }

    public static synchronized void zzd() {
        Iterator it = zzcg.zzb.values().iterator();
        while (it.hasNext()) {
            zzcg value = (zzcg) it.next();
            value.zzc.unregisterContentObserver(value.zzf);
        }
        // After clearing, the next zza call for any URI builds and registers a fresh instance.
        zzb.clear();
    }

    @Override
    public final Object zzb(String name) {
        // Double-checked read of the volatile map: only a caller that finds it null takes zzg and
        // queries, and a second check under the lock stops a concurrent caller from querying
        // twice.
        Map map = this.zzh;
        if (map == null) {
            synchronized (this.zzg) {
                map = this.zzh;
                if (map == null) {
                    // The query may read disk, so disk reads are allowed for this thread and the
                    // old policy restored in finally.
                    StrictMode.ThreadPolicy oldPolicy = StrictMode.allowThreadDiskReads();
                    try {
                        map = (Map) zzcj.zza(() -> {
                            Cursor cursor = zzcg.this.zzc.query(zzcg.this.zzd, zzcg.zza, null, null, null);
                            if (cursor == null) {
                                return Collections.emptyMap();
                            }
                            try {
                                int count = cursor.getCount();
                                if (count == 0) {
                                    return Collections.emptyMap();
                                }
                                // Up to 256 rows use a compact ArrayMap; more use a HashMap sized
                                // to the row count with load factor 1.0 so it never grows while
                                // filling, e.g. 300 rows give HashMap(300, 1.0F). A repeated key
                                // keeps the last row's value.
                                Map values = count <= 256 ? new ArrayMap(count) : new HashMap(count, 1.0F);
                                while (cursor.moveToNext()) {
                                    values.put(cursor.getString(0), cursor.getString(1));
                                }
                                return values;
                            } finally {
                                cursor.close();
                            }
                        });
                    } catch (SecurityException | SQLiteException | IllegalStateException e) {
                        Logger.log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}{wt}"), jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}{wt|"));
                        // A failed query leaves map null; storing that null below makes the next
                        // lookup query again, while this call answers as if the map were empty.
                        map = null;
                    } finally {
                        StrictMode.setThreadPolicy(oldPolicy);
                    }
                    this.zzh = map;
                }
            }
        }
        if (map == null) {
            map = Collections.emptyMap();
        }
        return map.get(name);
    }

    /**
     * The map is cleared under zzg so it cannot race a load in progress; listeners are then run
     * under this instance's lock, the lock that guards zzi.
     */
    public final void zze() {
        synchronized (this.zzg) {
            this.zzh = null;
            zzdc.zzd();
        }
        synchronized (this) {
            Iterator it = this.zzi.iterator();
            while (it.hasNext()) {
                zzch listener = (zzch) it.next();
                listener.zza();
            }
        }
    }
}
