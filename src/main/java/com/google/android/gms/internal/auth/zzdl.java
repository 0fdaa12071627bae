/*
 * Memoizing supplier that is not serializable: the first zza() call queries the delegate under a
 * lock, caches the answer and drops the delegate, and later calls return the cache. toString takes
 * a null delegate as the sign that the value has been computed.
 */
package com.google.android.gms.internal.auth;

import android.support.v4.media.e_2;

import com.telnenor.security.jt0ocfjrn74h8urchg2ioa457k;

import java.util.Objects;

import annotations.MaybeNull;

final class zzdl implements zzdj {
    public volatile boolean zzb;
    @MaybeNull
    public Object zzc;
    @MaybeNull
    public volatile zzdj zza;

    public zzdl(zzdj delegate) {
        Objects.requireNonNull(delegate);
        this.zza = delegate;
    }

    @Override
    public final String toString() {
        Object delegate = this.zza;
        return e_2.a(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}{w{x"))
                .append(delegate == null
                ? e_2.a(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}{w{y")).append(zzc)
                .append(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("z~uy")).toString() : delegate)
                .append(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("\u007f{w")).toString();
    }

    @Override
    public final Object zza() {
        // The delegate is released after its single use.
        if (!zzb) {
            synchronized (this) {
                if (!zzb) {
                    zzdj delegate = this.zza;
                    Objects.requireNonNull(delegate);
                    Object value = zzc = delegate.zza();
                    // zzb is set after zzc and before the delegate is dropped, so a reader that
                    // sees zzb true also sees zzc, and no later call touches the null delegate.
                    zzb = true;
                    this.zza = null;
                    return value;
                }
            }
        }
        return zzc;
    }
}
