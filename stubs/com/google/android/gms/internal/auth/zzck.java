// Stand-in for zzck of play-services-auth-base's obfuscated internals (not served): a read that
// zzcj runs (the body of a provider query).
package com.google.android.gms.internal.auth;

interface zzck {
    Object zza();
}
