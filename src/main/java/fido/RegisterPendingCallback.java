/*
 * Handles the service's reply to a legacy registration request and completes the Task through
 * ApiResultUtils.completeWithResult. It differs from RegisterIntentCallback only in how it passes
 * the intent.
 */
package fido;

import android.app.PendingIntent;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.fido.zzi;
import com.google.android.gms.internal.fido.zzq;
import com.google.android.gms.tasks.TaskCompletionSource;

import api.internal.ApiResultUtils;

public final class RegisterPendingCallback extends zzq {
    public final TaskCompletionSource completionSource;

    public RegisterPendingCallback(Fido2Client client, TaskCompletionSource completionSource) {
        this.completionSource = completionSource;
    }

    @Override // com.google.android.gms.internal.fido.zzq
    public final void zzb(Status status, PendingIntent pendingIntent) throws RemoteException {
        // The PendingIntent is wrapped in a new zzi before completion instead of being passed
        // bare.
        ApiResultUtils.completeWithResult(status, new zzi(pendingIntent), this.completionSource);
    }
}
