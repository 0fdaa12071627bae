// Stand-in for zzdh of play-services-auth-base's obfuscated internals (not served): an optional
// value. zzc() is the absent one (zzdf), zzd(value) a present one (zzdi); zzb() tells which, zza()
// gives the value (the absent one throws).
package com.google.android.gms.internal.auth;

public abstract class zzdh {
    zzdh() {
    }

    public static zzdh zzc() {
        return zzdf.zza;
    }

    public static zzdh zzd(Object value) {
        return new zzdi(value);
    }

    public abstract Object zza();

    public abstract boolean zzb();
}
