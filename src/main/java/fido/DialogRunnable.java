package fido;

import android.app.PendingIntent;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.fido.zzi;
import com.google.android.gms.internal.fido.zzl;
import com.google.android.gms.tasks.TaskCompletionSource;

import annotation.Nullable;
import api.internal.ApiResultUtils;

/**
 * Receives the browser sign reply for the deprecated authenticateBrowserLegacy; the PendingIntent
 * is wrapped in zzi to match the legacy Task type.
 */
public final class DialogRunnable extends zzl {
    public final TaskCompletionSource completionSource;

    public DialogRunnable(BrowserFido2Client browserFido2Client, TaskCompletionSource completionSource) {
        this.completionSource = completionSource;
    }

    @Override // com.google.android.gms.internal.fido.zzl
    public final void zzb(Status status, @Nullable PendingIntent pendingIntent) {
        ApiResultUtils.completeWithResult(status, new zzi(pendingIntent), this.completionSource);
    }
}
