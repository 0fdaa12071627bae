/*
 * Remote-call step for Fido2Client.authenticateIntent. It holds the client and the request
 * options, and accept casts the remote client to zzp and sends the options through zzd on its zzs
 * service.
 */
package fido;

import android.os.RemoteException;

import com.google.android.gms.fido.fido2.api.common.PublicKeyCredentialRequestOptions;
import com.google.android.gms.internal.fido.zzp;
import com.google.android.gms.internal.fido.zzs;
import com.google.android.gms.tasks.TaskCompletionSource;

import api.internal.BiConsumerRemote;

public final class SignIntentCall implements BiConsumerRemote {
    public final Fido2Client client;
    public final PublicKeyCredentialRequestOptions options;

    public SignIntentCall(Fido2Client client, PublicKeyCredentialRequestOptions options) {
        this.client = client;
        this.options = options;
    }

    @Override // api.internal.BiConsumerRemote
    public final void accept(Object remoteClient, Object completionSource) throws RemoteException {
        // SignRemoteCall calls the same zzd. Here the callback is SignIntentCallback, which leaves
        // the PendingIntent unwrapped.
        Fido2Client fido2Client = this.client;
        PublicKeyCredentialRequestOptions publicKeyCredentialRequestOptions = this.options;
        ((zzs) ((zzp) remoteClient).getService()).zzd(new SignIntentCallback(fido2Client, (TaskCompletionSource) completionSource), publicKeyCredentialRequestOptions);
    }
}
