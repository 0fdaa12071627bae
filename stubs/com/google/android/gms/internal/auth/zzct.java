// Stand-in for zzct of play-services-auth-base's obfuscated internals (not served): supplies the
// flag overrides of this device (zzcp.zza(context), an optional zzci) for zzdc's environment.
package com.google.android.gms.internal.auth;

import android.content.Context;

final class zzct implements zzdj {
    private final Context context;

    zzct(Context context) {
        this.context = context;
    }

    @Override
    public Object zza() {
        return zzcp.zza(context);
    }
}
