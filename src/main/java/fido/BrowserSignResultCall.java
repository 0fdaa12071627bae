/*
 * Remote-call step for the deprecated authenticateBrowserLegacy. accept casts the remote client to
 * zzk, takes its zzn service and calls zze with the stored request options, the same service
 * method BrowserSignIntentCall uses.
 */
package fido;

import android.os.RemoteException;

import com.google.android.gms.fido.fido2.api.common.BrowserPublicKeyCredentialRequestOptions;
import com.google.android.gms.internal.fido.zzk;
import com.google.android.gms.internal.fido.zzn;
import com.google.android.gms.tasks.TaskCompletionSource;

import api.internal.BiConsumerRemote;

public final class BrowserSignResultCall implements BiConsumerRemote {
    public final BrowserFido2Client client;
    public final BrowserPublicKeyCredentialRequestOptions options;

    public BrowserSignResultCall(BrowserFido2Client client, BrowserPublicKeyCredentialRequestOptions browserPublicKeyCredentialRequestOptions) {
        this.client = client;
        this.options = browserPublicKeyCredentialRequestOptions;
    }

    @Override // api.internal.BiConsumerRemote
    public final void accept(Object remoteClient, Object completionSource) throws RemoteException {
        // Only the callback differs from BrowserSignIntentCall: here it is a DialogRunnable built
        // from the client and the completion source of the Task<PendingIntentHandle>.
        BrowserFido2Client browserFido2Client = this.client;
        BrowserPublicKeyCredentialRequestOptions browserPublicKeyCredentialRequestOptions = this.options;
        ((zzn) ((zzk) remoteClient).getService()).zze(new DialogRunnable(browserFido2Client, (TaskCompletionSource) completionSource), browserPublicKeyCredentialRequestOptions);
    }
}
