package com.google.android.gms.internal.auth;

import com.google.android.gms.common.api.Status;

import app.result.u_2;

/**
 * Result holding only a status; zzag and zzaf build it.
 */
final class zzak implements u_2 {

    private final Status zza;

    public zzak(Status status) {
        this.zza = status;
    }

    @Override
    public final Status getStatus() {
        return zza;
    }
}
