/*
 * Remote-call step for BrowserFido2Client.authenticateBrowserIntent. It keeps the client and the
 * request options, and accept sends those options through zze on the zzn service obtained from the
 * zzk client, together with a BrowserSignIntentCallback bound to the Task's completion source.
 */
package fido;

import android.os.RemoteException;

import com.google.android.gms.fido.fido2.api.common.BrowserPublicKeyCredentialRequestOptions;
import com.google.android.gms.internal.fido.zzk;
import com.google.android.gms.internal.fido.zzn;
import com.google.android.gms.tasks.TaskCompletionSource;

import api.internal.BiConsumerRemote;

public final class BrowserSignIntentCall implements BiConsumerRemote {
    public final BrowserFido2Client client;
    public final BrowserPublicKeyCredentialRequestOptions options;

    public BrowserSignIntentCall(BrowserFido2Client client, BrowserPublicKeyCredentialRequestOptions browserPublicKeyCredentialRequestOptions) {
        this.client = client;
        this.options = browserPublicKeyCredentialRequestOptions;
    }

    @Override // api.internal.BiConsumerRemote
    public final void accept(Object remoteClient, Object completionSource) throws RemoteException {
        // The completion source arrives as Object and is cast to TaskCompletionSource.
        // BrowserSignResultCall calls the same zze with a different callback.
        BrowserFido2Client browserFido2Client = this.client;
        BrowserPublicKeyCredentialRequestOptions browserPublicKeyCredentialRequestOptions = this.options;
        ((zzn) ((zzk) remoteClient).getService()).zze(new BrowserSignIntentCallback(browserFido2Client, (TaskCompletionSource) completionSource), browserPublicKeyCredentialRequestOptions);
    }
}
