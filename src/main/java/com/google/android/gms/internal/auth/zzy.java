package com.google.android.gms.internal.auth;

import android.os.Bundle;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.TaskCompletionSource;

import g.Nullable;

/**
 * Callback for zzp.zzh replies. It forwards the status and optional bundle to zzab.zzf so the held
 * task is settled.
 */
final class zzy extends zzj {
    public final TaskCompletionSource zza;

    public zzy(zzab client, TaskCompletionSource taskCompletionSource) {
        // Only the task is stored; the client argument goes unused.
        this.zza = taskCompletionSource;
    }

    @Override
    public final void zzb(Status status, @Nullable Bundle bundle) {
        zzab.zzf(status, bundle, this.zza);
    }
}
