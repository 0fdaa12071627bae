/*
 * Remote-call step for Fido2Client.isPlatformAuthenticatorAvailable. accept casts the remote
 * client to zzp, takes its zzs service and calls zze with a BooleanCallback bound to the Task's
 * completion source.
 */
package fido;

import android.os.RemoteException;

import com.google.android.gms.internal.fido.zzp;
import com.google.android.gms.internal.fido.zzs;
import com.google.android.gms.tasks.TaskCompletionSource;

import api.internal.BiConsumerRemote;

public final class PlatformAuthenticatorCheck implements BiConsumerRemote {
    public final Fido2Client client;

    public PlatformAuthenticatorCheck(Fido2Client client) {
        this.client = client;
    }

    @Override // api.internal.BiConsumerRemote
    public final void accept(Object remoteClient, Object completionSource) throws RemoteException {
        ((zzs) ((zzp) remoteClient).getService()).zze(new BooleanCallback(this.client, (TaskCompletionSource) completionSource));
    }
}
