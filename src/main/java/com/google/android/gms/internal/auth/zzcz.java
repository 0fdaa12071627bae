/*
 * Holds the source settings shared by a group of flags and creates those flags: zzc, zzd, zze and
 * zzf each return a zzdc subclass bound to this object, and zzdc.zzb later reads its Uri, zze and
 * zzd when resolving a value. zza and zzb return new instances with one setting switched on and
 * leave this one unchanged.
 */
package com.google.android.gms.internal.auth;

import android.net.Uri;

import com.telnenor.security.jt0ocfjrn74h8urchg2ioa457k;

import annotations.Nullable;

public final class zzcz {
    public final String zza = null;
    /**
     * zzdc's constructor rejects a config whose Uri is null, so only configs built with a Uri can
     * create flags.
     */
    public final Uri zzb;
    public final String zzc;
    public final String zzd;
    /**
     * When true, zzdc.zzb skips the zzco fallback lookup after the primary source yields nothing.
     */
    public final boolean zze;
    public final boolean zzf;
    public final boolean zzg;
    public final boolean zzh;
    @Nullable
    public final zzdg zzi;

    public zzcz(Uri uri) {
        this(null, uri, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("\u007fy"), jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("\u007fy"), false, false, false, false, null);
    }

    /**
     * Throws IllegalStateException unless zzc is empty; the copy keeps the Uri, zzc, zzd and zzg
     * and sets zze.
     */
    public final zzcz zzb() {
        if (!zzc.isEmpty()) {
            throw new IllegalStateException(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}{wxr"));
        }
        return new zzcz(null, zzb, zzc, zzd, true, false, zzg, false, null);
    }

    public final zzdc zzc(String key, double defaultValue) {
        Double boxedDefault = defaultValue;
        return new zzcx(this, key, boxedDefault, true);
    }

    public final zzdc zzd(String key, long defaultValue) {
        Long boxedDefault = defaultValue;
        return new zzcv(this, key, boxedDefault, true);
    }

    public final zzdc zze(String key, boolean defaultValue) {
        Boolean boxedDefault = defaultValue;
        return new zzcw(this, key, boxedDefault, true);
    }

    public final zzdc zzf(String key, Object defaultValue, zzhu parser) {
        return new zzcy(this, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}zw\u007f}"), defaultValue, true, parser, null);
    }

    private zzcz(String prefix, Uri uri, String pathPrefix, String suffix, boolean trusted, boolean readOnly, boolean skipCache, boolean multiProcess, @Nullable zzdg extension) {
        this.zzb = uri;
        zzc = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("\u007fy");
        zzd = zzc;
        this.zze = trusted;
        zzf = false;
        this.zzg = skipCache;
        zzh = false;
        zzi = null;
    }

    public final zzcz zza() {
        return new zzcz(null, zzb, zzc, zzd, zze, false, true, false, null);
    }
}
