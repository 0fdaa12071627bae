// Stand-in for zzx of play-services-auth-base's obfuscated internals (not served): the status
// callback of zzab's clear-token call; settles its task through zzab.zzf.
package com.google.android.gms.internal.auth;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.IStatusCallback;
import com.google.android.gms.tasks.TaskCompletionSource;

final class zzx extends IStatusCallback.Stub {
    private final TaskCompletionSource zza;

    zzx(zzab client, TaskCompletionSource taskCompletionSource) {
        this.zza = taskCompletionSource;
    }

    @Override
    public void onResult(Status status) {
        zzab.zzf(status, null, zza);
    }
}
