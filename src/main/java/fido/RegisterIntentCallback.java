/*
 * Handles the service's reply to a registration intent request. It hands the status, the
 * PendingIntent and the completion source to ApiResultUtils.completeWithResult, the same path
 * SignIntentCallback uses.
 */
package fido;

import android.app.PendingIntent;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.fido.zzq;
import com.google.android.gms.tasks.TaskCompletionSource;

import api.internal.ApiResultUtils;

public final class RegisterIntentCallback extends zzq {
    public final TaskCompletionSource completionSource;

    public RegisterIntentCallback(Fido2Client client, TaskCompletionSource completionSource) {
        this.completionSource = completionSource;
    }

    @Override // com.google.android.gms.internal.fido.zzq
    public final void zzb(Status status, PendingIntent pendingIntent) throws RemoteException {
        // The intent is passed as received, so the Task<PendingIntent> result holds the bare
        // PendingIntent.
        ApiResultUtils.completeWithResult(status, pendingIntent, this.completionSource);
    }
}
