// Stand-in for zzcu of play-services-auth-base's obfuscated internals (not served): the kind of
// flag-use record zzdc keeps (zzde); zza is the only kind the tree names.
package com.google.android.gms.internal.auth;

final class zzcu {
    static final zzcu zza = new zzcu();

    private zzcu() {
    }
}
