// Stand-in for zzch of play-services-auth-base's obfuscated internals (not served): a listener
// that zzcg tells when its cached values were dropped.
package com.google.android.gms.internal.auth;

interface zzch {
    void zza();
}
