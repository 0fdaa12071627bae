/*
 * Holder for a present value wrapping one object: zzb() reports true and zza() returns the object,
 * which zzdc.zzb reads as its override set.
 */
package com.google.android.gms.internal.auth;

import android.support.v4.media.e_2;

import com.telnenor.security.jt0ocfjrn74h8urchg2ioa457k;

import annotations.MaybeNull;

final class zzdi extends zzdh {
    private final Object zza;

    @Override
    public final boolean equals(@MaybeNull Object object) {
        // Two holders are equal when their wrapped objects are equal, and hashCode adds a fixed
        // constant to the wrapped object's hash, so equal holders hash alike.
        if (object instanceof zzdi) {
            zzdi other = (zzdi) object;
            return zza.equals(other.zza);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return zza.hashCode() + 1502476572;
    }

    @Override
    public final String toString() {
        return e_2.a(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("yyrx")).append(zza)
                .append(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("\u007f{w")).toString();
    }

    public zzdi(Object value) {
        this.zza = value;
    }

    @Override
    public final Object zza() {
        return zza;
    }

    @Override
    public final boolean zzb() {
        return true;
    }
}
