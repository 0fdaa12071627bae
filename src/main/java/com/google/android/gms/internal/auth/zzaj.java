package com.google.android.gms.internal.auth;

import com.google.android.gms.common.api.Status;

import app.result.u_2;

/**
 * Result holding only a status; zzac builds it for both success and failure.
 */
final class zzaj implements u_2 {
    private final Status zza;

    public zzaj(Status status) {
        this.zza = status;
    }

    @Override
    public final Status getStatus() {
        return zza;
    }
}
