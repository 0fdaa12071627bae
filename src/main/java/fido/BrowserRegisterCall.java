/*
 * Remote-call step for BrowserFido2Client.registerBrowserIntent, holding the client and creation
 * options given when the call was built. accept receives the remote client and the completion
 * source typed as Object, casts them to zzk and TaskCompletionSource, and sends the options
 * through zzd on the zzn service.
 */
package fido;

import android.os.RemoteException;

import com.google.android.gms.fido.fido2.api.common.BrowserPublicKeyCredentialCreationOptions;
import com.google.android.gms.internal.fido.zzk;
import com.google.android.gms.internal.fido.zzn;
import com.google.android.gms.tasks.TaskCompletionSource;

import api.internal.BiConsumerRemote;

public final class BrowserRegisterCall implements BiConsumerRemote {
    public final BrowserFido2Client client;
    public final BrowserPublicKeyCredentialCreationOptions options;

    public BrowserRegisterCall(BrowserFido2Client client, BrowserPublicKeyCredentialCreationOptions browserPublicKeyCredentialCreationOptions) {
        this.client = client;
        this.options = browserPublicKeyCredentialCreationOptions;
    }

    @Override // api.internal.BiConsumerRemote
    public final void accept(Object remoteClient, Object completionSource) throws RemoteException {
        // The callback built next pairs the client with the completion source, so
        // BrowserRegisterIntentCallback completes the Task<PendingIntent> that
        // registerBrowserIntent returned.
        BrowserFido2Client browserFido2Client = this.client;
        BrowserPublicKeyCredentialCreationOptions browserPublicKeyCredentialCreationOptions = this.options;
        ((zzn) ((zzk) remoteClient).getService()).zzd(new BrowserRegisterIntentCallback(browserFido2Client, (TaskCompletionSource) completionSource), browserPublicKeyCredentialCreationOptions);
    }
}
