// Stand-in for zzz of play-services-auth-base's obfuscated internals (not served): the callback
// of zzab's account-change-events call; settles its task with the response through zzab.zzf.
package com.google.android.gms.internal.auth;

import com.google.android.gms.auth.AccountChangeEventsResponse;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.TaskCompletionSource;

final class zzz extends zzl {
    private final TaskCompletionSource zza;

    zzz(zzab client, TaskCompletionSource taskCompletionSource) {
        this.zza = taskCompletionSource;
    }

    @Override
    public void zzb(Status status, AccountChangeEventsResponse response) {
        zzab.zzf(status, response, zza);
    }
}
