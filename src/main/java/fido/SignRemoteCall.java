/*
 * Remote-call step for the deprecated Fido2Client.authenticateLegacy. accept casts the remote
 * client to zzp and sends the stored request options through zzd on its zzs service, the same
 * method SignIntentCall uses.
 */
package fido;

import android.os.RemoteException;

import com.google.android.gms.fido.fido2.api.common.PublicKeyCredentialRequestOptions;
import com.google.android.gms.internal.fido.zzp;
import com.google.android.gms.internal.fido.zzs;
import com.google.android.gms.tasks.TaskCompletionSource;

import api.internal.BiConsumerRemote;

public final class SignRemoteCall implements BiConsumerRemote {
    public final Fido2Client client;
    public final PublicKeyCredentialRequestOptions options;

    public SignRemoteCall(Fido2Client client, PublicKeyCredentialRequestOptions options) {
        this.client = client;
        this.options = options;
    }

    @Override // api.internal.BiConsumerRemote
    public final void accept(Object remoteClient, Object completionSource) throws RemoteException {
        // The callback built next is SignPendingCallback, bound to the completion source of the
        // Task<PendingIntentHandle>.
        Fido2Client fido2Client = this.client;
        PublicKeyCredentialRequestOptions publicKeyCredentialRequestOptions = this.options;
        ((zzs) ((zzp) remoteClient).getService()).zzd(new SignPendingCallback(fido2Client, (TaskCompletionSource) completionSource), publicKeyCredentialRequestOptions);
    }
}
