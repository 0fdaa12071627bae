/*
 * Callback for zzp.zzf replies. It passes the status and optional bundle to zzab.zzf, which
 * settles the stored task.
 */
package com.google.android.gms.internal.auth;

import android.os.Bundle;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.TaskCompletionSource;

import g.Nullable;

final class zzw extends zzn {
    public final TaskCompletionSource zza;

    public zzw(zzab client, TaskCompletionSource taskCompletionSource) {
        // The client argument is not kept; only the task is stored.
        this.zza = taskCompletionSource;
    }

    @Override
    public final void zzb(Status status, @Nullable Bundle bundle) {
        zzab.zzf(status, bundle, this.zza);
    }
}
