// Stand-in for zzh of play-services-auth-base's obfuscated internals (not served): makes the
// account service client (zzab) for a context.
package com.google.android.gms.internal.auth;

import android.content.Context;

public final class zzh {
    private zzh() {
    }

    public static zzg zza(Context context) {
        return new zzab(context);
    }
}
