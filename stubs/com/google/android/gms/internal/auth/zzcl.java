// Stand-in for zzcl of play-services-auth-base's obfuscated internals (not served): a flag value
// source; zzb(name) gives the stored text for a name, or null. Implemented by zzcg, zzco and zzdd.
package com.google.android.gms.internal.auth;

interface zzcl {
    Object zzb(String name);
}
