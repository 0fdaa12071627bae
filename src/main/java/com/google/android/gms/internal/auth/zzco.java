/*
 * Keeps one process-wide instance built on the first zza call: if the permission check passes it
 * holds the Context and registers an observer on zzcb.zza including descendants, otherwise it
 * holds nulls and every lookup returns null. Lookups also return null while zzcc.zza reports the
 * user locked, and provider failures are logged and answered with null. zze unregisters the
 * observer and drops the instance so the next zza call checks permission again.
 */
package com.google.android.gms.internal.auth;

import android.content.Context;
import android.database.ContentObserver;

import com.welvatix.DRUM_TUNER_DrumtunePRO_Drums_Percussion_Tuning.Logger;
import com.telnenor.security.jt0ocfjrn74h8urchg2ioa457k;

import guard.GuardedBy;

import androidx.core.content.PermissionChecker;

import nullness.Nullable;

/** Loads values from a content provider and observes it for changes. */
final class zzco implements zzcl {

    @GuardedBy("GservicesLoader.class")
    private static zzco zza;

    @Nullable
    private final ContentObserver zzc;
    @Nullable
    private final Context zzb;

    public static zzco zza(Context context) {
        synchronized (zzco.class) {
            if (zza == null) {
                int p = PermissionChecker.checkSelfPermission(context, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}{u|s"));
                // PermissionChecker returns 0 when granted; the inert instance built on denial is
                // cached too, so a later grant only counts after zze.
                zza = p == 0 ? new zzco(context) : new zzco();
            }
            return zza;
        }
    }

    private zzco(Context context) {
        this.zzb = context;
        this.zzc = new zzcn(this, null);
        context.getContentResolver().registerContentObserver(zzcb.zza, true, this.zzc);
    }

    private zzco() {
        this.zzb = null;
        this.zzc = null;
    }

    @Nullable
    @Override
    public final String zzb(String name) {
        // Skipped for the inert instance and while the user is running but still locked, as
        // zzcc.zza reports.
        if (this.zzb == null || zzcc.zza(this.zzb)) {
            return null;
        }
        try {
            return (String) zzcj.zza(() -> zzcb.zza(this.zzb.getContentResolver(), name, null));
        } catch (IllegalStateException | SecurityException | NullPointerException e) {
            String value = String.valueOf(name);
            String message = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}{u|r").concat(value);
            Logger.log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}{u}{"), message, e);
            return null;
        }
    }

    public static synchronized void zze() {
        // The inert instance has no observer and no context, so it is only dropped, not
        // unregistered.
        if (zza != null && zza.zzb != null && zza.zzc != null) {
            zza
                    .zzb
                    .getContentResolver()
                    .unregisterContentObserver(zza.zzc);
        }
        zza = null;
    }
}
