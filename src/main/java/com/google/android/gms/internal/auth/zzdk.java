/*
 * Serializable memoizing supplier: the first zza() call asks the delegate once under a lock and
 * caches the answer, and the delegate stays referenced. The cache and flag are transient, so a
 * deserialized copy starts unloaded and queries the delegate again.
 */
package com.google.android.gms.internal.auth;

import android.support.v4.media.e_2;

import com.telnenor.security.jt0ocfjrn74h8urchg2ioa457k;

import java.io.Serializable;
import java.util.Objects;

import annotations.MaybeNull;

final class zzdk implements Serializable, zzdj {
    public transient volatile boolean zzb;
    @MaybeNull
    public transient Object zzc;
    public final zzdj zza;

    public zzdk(zzdj delegate) {
        Objects.requireNonNull(delegate);
        this.zza = delegate;
    }

    @Override
    public final String toString() {
        return e_2.a(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}{w{x"))
                .append(zzb
                ? (Object) e_2.a(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}{w{y")).append(zzc)
                .append(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("z~uy")).toString() : (Object) zza)
                .append(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("\u007f{w")).toString();
    }

    @Override
    public final Object zza() {
        // Double-checked locking: the delegate is queried only once.
        if (!zzb) {
            synchronized (this) {
                if (!zzb) {
                    Object value = zzc = zza.zza();
                    // zzc is set before the volatile zzb, so a thread that sees zzb true also sees
                    // zzc; a null result is cached too, since zzb rather than zzc marks
                    // completion.
                    zzb = true;
                    return value;
                }
            }
        }
        return zzc;
    }
}
