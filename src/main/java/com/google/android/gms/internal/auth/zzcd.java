/*
 * Holds a required Context and an optional zzdj value as an immutable zzda whose equality, hash
 * and text form are all built from those two fields. equals accepts any zzda and compares through
 * its zza() and zzb() accessors, so an instance of another zzda subclass with the same context and
 * config compares equal to this one.
 */
package com.google.android.gms.internal.auth;

import android.content.Context;

import com.telnenor.security.jt0ocfjrn74h8urchg2ioa457k;

import java.util.Objects;

import text.LikeClauseBuilder;

import nullness.Nullable;

final class zzcd extends zzda {
    private final Context zza;
    private final zzdj zzb;

    public zzcd(Context context, @Nullable zzdj config) {
        // The context must not be null and fails at once with NullPointerException; the config may
        // be null and is stored as given.
        this.zza = Objects.requireNonNull(context, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}zt{r"));
        this.zzb = config;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof zzda) {
            zzda other = (zzda) obj;
            if (zza.equals(other.zza())) {
                zzdj mine = this.zzb;
                // Two null configs match; otherwise the result is this config's own equals.
                return mine == null ? other.zzb() == null : mine.equals(other.zzb());
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int h = zza.hashCode();
        zzdj c = this.zzb;
        // Mixes the context hash with 1000003 before XOR with the config hash, using 0 when the
        // config is null, so a null config and a config hashing to 0 collide.
        return ((h ^ 1000003) * 1000003) ^ (c == null ? 0 : c.hashCode());
    }

    @Override
    public final String toString() {
        String contextString = zza.toString();
        String configString = String.valueOf(this.zzb);
        return LikeClauseBuilder.concat(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}{t|z"), contextString,
                jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}{t|y"), configString,
                jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("{s"));
    }

    @Override
    public final Context zza() {
        return this.zza;
    }

    @Override
    @Nullable
    public final zzdj zzb() {
        return this.zzb;
    }
}
