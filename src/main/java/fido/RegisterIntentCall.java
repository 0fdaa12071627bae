/*
 * Remote-call step for Fido2Client.registerCredentialIntent. It holds the client and the creation
 * options, and accept casts the remote client to zzp and sends the options through zzc on its zzs
 * service.
 */
package fido;

import android.os.RemoteException;

import com.google.android.gms.fido.fido2.api.common.PublicKeyCredentialCreationOptions;
import com.google.android.gms.internal.fido.zzp;
import com.google.android.gms.internal.fido.zzs;
import com.google.android.gms.tasks.TaskCompletionSource;

import api.internal.BiConsumerRemote;

public final class RegisterIntentCall implements BiConsumerRemote {
    public final Fido2Client client;
    public final PublicKeyCredentialCreationOptions options;

    public RegisterIntentCall(Fido2Client client, PublicKeyCredentialCreationOptions options) {
        this.client = client;
        this.options = options;
    }

    @Override // api.internal.BiConsumerRemote
    public final void accept(Object remoteClient, Object completionSource) throws RemoteException {
        // RegisterPendingCall makes this same zzc call. Only the callback differs: this one passes
        // the PendingIntent through without wrapping.
        Fido2Client fido2Client = this.client;
        PublicKeyCredentialCreationOptions publicKeyCredentialCreationOptions = this.options;
        ((zzs) ((zzp) remoteClient).getService()).zzc(new RegisterIntentCallback(fido2Client, (TaskCompletionSource) completionSource), publicKeyCredentialCreationOptions);
    }
}
