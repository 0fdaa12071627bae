/*
 * Serializable supplier that always returns the object it was built with; equality and hash are
 * based on that object, and both allow null.
 */
package com.google.android.gms.internal.auth;

import android.support.v4.media.e_2;

import com.telnenor.security.jt0ocfjrn74h8urchg2ioa457k;

import java.io.Serializable;
import java.util.Arrays;

import annotations.MaybeNull;

final class zzdm implements Serializable, zzdj {
    public final Object zza;

    @Override
    public final boolean equals(@MaybeNull Object object) {
        if (object instanceof zzdm) {
            zzdm other = (zzdm) object;
            Object value = this.zza;
            Object otherValue = other.zza;
            // Null equals only null.
            return value == otherValue || (value != null && value.equals(otherValue));
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Arrays.hashCode of a one-element array is 31 plus the element's hash, or 31 for null; a
        // value hashing to 5 gives 36.
        return Arrays.hashCode(new Object[]{zza});
    }

    @Override
    public final String toString() {
        return e_2.a(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}{v{y")).append(zza)
                .append(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("\u007f{w")).toString();
    }

    public zzdm(Object value) {
        this.zza = value;
    }

    @Override
    public final Object zza() {
        return zza;
    }
}
