/*
 * Base class for typed flags whose values load lazily and are cached per generation. zze(Context)
 * installs one shared environment. zzb() reads the raw value from the config's source, has the
 * subclass zza parse it, falls back to zzco and then the default, and lets a present override
 * replace the result. zzd() or a new environment bumps a static counter, and each flag reloads on
 * its next zzb() call.
 */
package com.google.android.gms.internal.auth;

import android.content.Context;

import com.telnenor.security.jt0ocfjrn74h8urchg2ioa457k;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import annotations.Nullable;

public abstract class zzdc {
    public static final int zzd;
    @Nullable
    private static volatile zzda zze;
    private static volatile boolean zzf;
    private static final Object zza;
    private static final AtomicReference zzg;
    private static final zzde zzh;
    private static final AtomicInteger zzi;
    private volatile Object zzl;
    /**
     * Generation of zzl; -1 lies below the counter's starting 0, so the first zzb() call always
     * loads.
     */
    private volatile int zzk = -1;
    public final zzcz zzb;
    public final String zzc;
    /**
     * Default returned when no source yields a parsable value or an override lookup returns
     * nothing.
     */
    private final Object zzj;
    private final boolean zzm;

    static {
        zzd = 0;
        zza = new Object();
        zzg = new AtomicReference<>();
        zzh = new zzde(zzcu.zza, null);
        zzi = new AtomicInteger();
    }

    public zzdc(zzcz config, String key, Object defaultValue, boolean hasDefault, zzdb marker) {
        if (config.zzb == null) {
            throw new IllegalArgumentException(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}{wy|"));
        }
        this.zzb = config;
        this.zzc = key;
        this.zzj = defaultValue;
        zzm = true;
    }

    // Bumps the generation so every flag re-reads its value on next access.
    public static void zzd() {
        zzi.incrementAndGet();
    }

    /**
     * Installs the shared environment only while none is set, preferring the application context
     * when it is non-null; later calls, even with another Context, keep the first environment.
     */
    public static void zze(Context context) {
        if (zzdc.zze == null) {
            Object lock = zzdc.zza;
            synchronized (lock) {
                if (zzdc.zze == null) {
                    synchronized (lock) {
                        zzda environment = zzdc.zze;
                        Context applicationContext = context.getApplicationContext();
                        if (applicationContext != null) {
                            context = applicationContext;
                        }
                        if (environment == null || environment.zza() != context) {
                            zzcg.zzd();
                            zzdd.zzc();
                            zzco.zze();
                            zzdj supplier = zzdn.zza(new zzct(context));
                            zzdc.zze = new zzcd(context, supplier);
                            zzi.incrementAndGet();
                        }
                    }
                }
                return;
            }
        }
    }

    public final Object zzb() {
        if (!zzm) {
            Objects.requireNonNull(zzc, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}zwx}"));
        }
        // The counter is read once, before locking. Example: the counter starts at 0 and zzk at
        // -1, so the first call loads and sets zzk to 0; after zzd() raises the counter to 1, the
        // next call loads again.
        int generation = zzi.get();
        if (zzk < generation) {
            synchronized (this) {
                if (zzk < generation) {
                    zzda environment = zzdc.zze;
                    String message = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}{wys");
                    if (environment == null) {
                        // Reading a flag before zze(Context) has run fails here.
                        throw new IllegalStateException(message);
                    }
                    zzcz config = this.zzb;
                    boolean readOnly = config.zzf;
                    zzcl source;
                    if (config.zzb != null) {
                        // The content-provider source is used only when zzcq.zza accepts the Uri;
                        // zzdc::zzd is the callback the source uses to bump the generation.
                        if (zzcq.zza(environment.zza(), this.zzb.zzb)) {
                            boolean multiProcess = this.zzb.zzh;
                            source = zzcg.zza(environment.zza().getContentResolver(), this.zzb.zzb, zzdc::zzd);
                        } else {
                            source = null;
                        }
                    } else {
                        Context context = environment.zza();
                        String prefix = this.zzb.zza;
                        source = zzdd.zza(context, null, zzdc::zzd);
                    }
                    Object rawValue;
                    Object result;
                    if (source != null && (rawValue = source.zzb(zzc())) != null) {
                        result = zza(rawValue);
                    } else {
                        result = null;
                    }
                    if (result == null) {
                        String fallbackValue;
                        // The zzco lookup by key runs only when the config's zze is false.
                        if (!this.zzb.zze && (fallbackValue = zzco.zza(environment.zza()).zzb(this.zzb.zze ? null : zzc)) != null) {
                            result = zza(fallbackValue);
                        } else {
                            result = null;
                        }
                        if (result == null) {
                            result = zzj;
                        }
                    }
                    // An override, when present, takes precedence over every other source.
                    zzdh override = (zzdh) environment.zzb().zza();
                    // An absent holder (zzdf) reports false here, so its throwing zza() is never
                    // reached.
                    if (override.zzb()) {
                        zzci overrides = (zzci) override.zza();
                        zzcz overrideConfig = this.zzb;
                        String overrideValue = overrides.zza(overrideConfig.zzb, null, overrideConfig.zzd, zzc);
                        // An override lookup that returns null resets the result to the default,
                        // discarding any source value.
                        if (overrideValue == null) {
                            result = zzj;
                        } else {
                            result = zza(overrideValue);
                        }
                    }
                    // zzl is written before the volatile zzk, so a thread that sees the new
                    // generation outside the lock also sees the new value.
                    zzl = result;
                    zzk = generation;
                }
            }
        }
        return zzl;
    }

    public final String zzc() {
        String suffix = zzb.zzd;
        return zzc;
    }

    /**
     * Subclasses parse a raw value into their type or return null, which zzb treats as missing.
     */
    @Nullable
    public abstract Object zza(Object value);
}
