package com.google.android.gms.internal.auth;

import android.accounts.Account;

import com.google.android.gms.common.api.Status;

import androidx.annotation.Nullable;

/**
 * Completes zza: a null account gives zzal.zza() as status, otherwise Status.RESULT_SUCCESS with the account.
 */
final class zzad extends zzah {
    public final zzae zza;

    public zzad(zzae operation) {
        zza = operation;
    }

    @Override
    public final void onNorleRia(@Nullable Account account) {
        zza.setResult(new zzai(account != null ? Status.RESULT_SUCCESS : zzal.zza(), account));
    }
}
