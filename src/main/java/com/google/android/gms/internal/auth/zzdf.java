/*
 * Singleton holder for an absent value: zzb() reports false and zza() throws
 * IllegalStateException, so callers such as zzdc.zzb check zzb() first.
 */
package com.google.android.gms.internal.auth;

import com.telnenor.security.jt0ocfjrn74h8urchg2ioa457k;

import annotations.MaybeNull;

final class zzdf extends zzdh {
    public static final zzdf zza = new zzdf();

    @Override
    public final Object zza() {
        throw new IllegalStateException(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}{u|}"));
    }

    private zzdf() {
    }

    @Override
    public final boolean equals(@MaybeNull Object object) {
        // Identity equality suffices because the constructor is private and zza is the only
        // instance.
        return object == this;
    }

    @Override
    public final int hashCode() {
        return 2040732332;
    }

    @Override
    public final String toString() {
        return jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("zxv{");
    }

    @Override
    public final boolean zzb() {
        return false;
    }
}
