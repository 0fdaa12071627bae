/*
 * Remote-call step for BrowserFido2Client.isPlatformAvailable. accept casts the remote client to
 * zzk, takes its zzn service and calls zzf with an AdCreatorHost built from the stored client and
 * the Task's completion source.
 */
package fido;

import android.os.RemoteException;

import com.google.android.gms.internal.fido.zzk;
import com.google.android.gms.internal.fido.zzn;
import com.google.android.gms.tasks.TaskCompletionSource;

import api.internal.BiConsumerRemote;

public final class BrowserPlatformCheckCall implements BiConsumerRemote {
    public final BrowserFido2Client client;

    public BrowserPlatformCheckCall(BrowserFido2Client client) {
        this.client = client;
    }

    @Override // api.internal.BiConsumerRemote
    public final void accept(Object remoteClient, Object completionSource) throws RemoteException {
        ((zzn) ((zzk) remoteClient).getService()).zzf(new AdCreatorHost(this.client, (TaskCompletionSource) completionSource));
    }
}
