/*
 * Remote-call step for the deprecated registerBrowserLegacy. accept casts the remote client to
 * zzk, fetches its zzn service and calls zzd with the stored creation options, the same service
 * method BrowserRegisterCall uses.
 */
package fido;

import android.os.RemoteException;

import com.google.android.gms.fido.fido2.api.common.BrowserPublicKeyCredentialCreationOptions;
import com.google.android.gms.internal.fido.zzk;
import com.google.android.gms.internal.fido.zzn;
import com.google.android.gms.tasks.TaskCompletionSource;

import api.internal.BiConsumerRemote;

public final class BrowserRegisterResultCall implements BiConsumerRemote {
    public final BrowserFido2Client client;
    public final BrowserPublicKeyCredentialCreationOptions options;

    public BrowserRegisterResultCall(BrowserFido2Client client, BrowserPublicKeyCredentialCreationOptions browserPublicKeyCredentialCreationOptions) {
        this.client = client;
        this.options = browserPublicKeyCredentialCreationOptions;
    }

    @Override // api.internal.BiConsumerRemote
    public final void accept(Object remoteClient, Object completionSource) throws RemoteException {
        // Only the callback differs from BrowserRegisterCall: here it is a
        // BrowserRegisterResultCallback built from the client and the completion source of the
        // Task<PendingIntentHandle>.
        BrowserFido2Client browserFido2Client = this.client;
        BrowserPublicKeyCredentialCreationOptions browserPublicKeyCredentialCreationOptions = this.options;
        ((zzn) ((zzk) remoteClient).getService()).zzd(new BrowserRegisterResultCallback(browserFido2Client, (TaskCompletionSource) completionSource), browserPublicKeyCredentialCreationOptions);
    }
}
