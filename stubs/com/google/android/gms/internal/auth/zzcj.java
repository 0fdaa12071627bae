// Stand-in for zzcj of play-services-auth-base's obfuscated internals (not served): runs a
// provider read; when it is refused with a SecurityException, it is tried once more under this
// process's own identity (calling identity cleared).
package com.google.android.gms.internal.auth;

import android.os.Binder;

final class zzcj {
    private zzcj() {
    }

    static Object zza(zzck read) {
        try {
            return read.zza();
        } catch (SecurityException e) {
            long token = Binder.clearCallingIdentity();
            try {
                return read.zza();
            } finally {
                Binder.restoreCallingIdentity(token);
            }
        }
    }
}
