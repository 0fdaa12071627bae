// Stand-in for zzde of play-services-auth-base's obfuscated internals (not served): the flag-use
// record zzdc holds, made from a zzcu kind; nothing in the tree reads it.
package com.google.android.gms.internal.auth;

final class zzde {
    final zzcu zza;

    zzde(zzcu kind, Object unused) {
        this.zza = kind;
    }
}
