/*
 * Callback that passes the service's status and optional bundle to zzab.zzf, which settles the
 * TaskCompletionSource given at construction.
 */
package com.google.android.gms.internal.auth;

import android.os.Bundle;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.TaskCompletionSource;

import androidx.annotation.Nullable;

final class zzaa extends zzj {

    public final TaskCompletionSource zza;

    /**
     * accountClient is accepted but not stored.
     */
    public zzaa(zzab accountClient, TaskCompletionSource taskCompletionSource) {
        zza = taskCompletionSource;
    }

    @Override
    public final void zzb(Status status, @Nullable Bundle bundle) {
        zzab.zzf(status, bundle, zza);
    }
}
