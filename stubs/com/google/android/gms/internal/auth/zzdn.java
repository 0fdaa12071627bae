// Stand-in for zzdn of play-services-auth-base's obfuscated internals (not served): wraps a
// supplier so it is asked only once (zzdk when it is Serializable, else zzdl); a memoizing one is
// returned as it is.
package com.google.android.gms.internal.auth;

import java.io.Serializable;

final class zzdn {
    private zzdn() {
    }

    static zzdj zza(zzdj supplier) {
        if (supplier instanceof zzdk || supplier instanceof zzdl) {
            return supplier;
        }
        return supplier instanceof Serializable ? new zzdk(supplier) : new zzdl(supplier);
    }
}
