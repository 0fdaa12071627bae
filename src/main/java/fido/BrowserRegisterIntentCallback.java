/*
 * Handles the service's reply to a browser registration intent request. It forwards the status,
 * the PendingIntent and the completion source to ApiResultUtils.completeWithResult, the same path
 * BrowserSignIntentCallback uses.
 */
package fido;

import android.app.PendingIntent;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.fido.zzl;
import com.google.android.gms.tasks.TaskCompletionSource;

import annotation.Nullable;
import api.internal.ApiResultUtils;

public final class BrowserRegisterIntentCallback extends zzl {
    public final TaskCompletionSource completionSource;

    public BrowserRegisterIntentCallback(BrowserFido2Client browserFido2Client, TaskCompletionSource completionSource) {
        this.completionSource = completionSource;
    }

    @Override // com.google.android.gms.internal.fido.zzl
    public final void zzb(Status status, @Nullable PendingIntent pendingIntent) {
        // pendingIntent may be null and is passed through without wrapping, matching the
        // Task<PendingIntent> result type.
        ApiResultUtils.completeWithResult(status, pendingIntent, this.completionSource);
    }
}
