package com.google.android.gms.internal.auth;

import com.google.android.gms.common.api.Status;

/**
 * Completes zza with Status.RESULT_SUCCESS on true and zzal.zza() on false.
 */
final class zzaf extends zzah {
    public final zzag zza;

    public zzaf(zzag operation) {
        zza = operation;
    }

    @Override
    public final void onWorkAuthenticatorEnabled(boolean value) {
        zza.setResult(new zzak(value ? Status.RESULT_SUCCESS : zzal.zza()));
    }
}
