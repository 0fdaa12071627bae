/*
 * Remote-call step for the deprecated Fido2Client.registerCredentialLegacy. accept casts the
 * remote client to zzp and sends the stored creation options through zzc on its zzs service, the
 * same method RegisterIntentCall uses.
 */
package fido;

import android.os.RemoteException;

import com.google.android.gms.fido.fido2.api.common.PublicKeyCredentialCreationOptions;
import com.google.android.gms.internal.fido.zzp;
import com.google.android.gms.internal.fido.zzs;
import com.google.android.gms.tasks.TaskCompletionSource;

import api.internal.BiConsumerRemote;

public final class RegisterPendingCall implements BiConsumerRemote {
    public final Fido2Client client;
    public final PublicKeyCredentialCreationOptions options;

    public RegisterPendingCall(Fido2Client client, PublicKeyCredentialCreationOptions options) {
        this.client = client;
        this.options = options;
    }

    @Override // api.internal.BiConsumerRemote
    public final void accept(Object remoteClient, Object completionSource) throws RemoteException {
        // The callback built next is RegisterPendingCallback, which wraps the intent for the
        // Task<PendingIntentHandle> result.
        Fido2Client fido2Client = this.client;
        PublicKeyCredentialCreationOptions publicKeyCredentialCreationOptions = this.options;
        ((zzs) ((zzp) remoteClient).getService()).zzc(new RegisterPendingCallback(fido2Client, (TaskCompletionSource) completionSource), publicKeyCredentialCreationOptions);
    }
}
