/*
 * Turns a boolean reply into a Task result. zzb completes the held TaskCompletionSource with the
 * value, and zzc fails it with an ApiException built from the Status. PlatformAuthenticatorCheck
 * creates one of these for each availability check.
 */
package fido;

import android.os.RemoteException;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.fido.zzd;
import com.google.android.gms.tasks.TaskCompletionSource;

import app.result.ApiException;

public final class BooleanCallback extends zzd {
    public final TaskCompletionSource completionSource;

    public BooleanCallback(Fido2Client client, TaskCompletionSource completionSource) {
        this.completionSource = completionSource;
    }

    @Override // com.google.android.gms.internal.fido.zzd
    public final void zzb(boolean result) throws RemoteException {
        // setResult throws if the Task is already complete, unlike the trySetException in zzc,
        // which returns false instead.
        this.completionSource.setResult(result);
    }

    @Override // com.google.android.gms.internal.fido.zzd
    public final void zzc(Status status) throws RemoteException {
        this.completionSource.trySetException(new ApiException(status));
    }
}
