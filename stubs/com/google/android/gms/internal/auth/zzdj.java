// Stand-in for zzdj of play-services-auth-base's obfuscated internals (not served): a supplier of
// one value, implemented by zzdk/zzdl (memoizing) and zzdm (fixed value).
package com.google.android.gms.internal.auth;

public interface zzdj {
    Object zza();
}
