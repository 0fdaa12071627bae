/*
 * Ties a Play services Task to the platform-authenticator check's answer. A boolean reply
 * completes the Task with that value, and a Status reply fails it with an ApiException.
 */
package fido;

import android.os.RemoteException;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.fido.zzd;
import com.google.android.gms.tasks.TaskCompletionSource;

import app.result.ApiException;

/**
 * Completes the Task started by BrowserPlatformCheckCall, as BooleanCallback does for
 * Fido2Client.
 */
public final class AdCreatorHost extends zzd {
    public final TaskCompletionSource completionSource;

    public AdCreatorHost(BrowserFido2Client client, TaskCompletionSource completionSource) {
        this.completionSource = completionSource;
    }

    @Override // com.google.android.gms.internal.fido.zzd
    public final void zzb(boolean result) throws RemoteException {
        // setResult throws if the Task has already completed, unlike trySetException below.
        this.completionSource.setResult(result);
    }

    @Override // com.google.android.gms.internal.fido.zzd
    public final void zzc(Status status) throws RemoteException {
        this.completionSource.trySetException(new ApiException(status));
    }
}
