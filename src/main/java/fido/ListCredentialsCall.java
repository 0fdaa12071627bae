/*
 * Remote-call step for BrowserFido2Client.listCredentials. accept passes the stored relying party
 * id to zzc on the zzn service taken from the zzk client, together with an AdCreatorTask built
 * from the client and the Task's completion source.
 */
package fido;

import android.os.RemoteException;

import com.google.android.gms.internal.fido.zzk;
import com.google.android.gms.internal.fido.zzn;
import com.google.android.gms.tasks.TaskCompletionSource;

import api.internal.BiConsumerRemote;

public final class ListCredentialsCall implements BiConsumerRemote {
    public final BrowserFido2Client client;
    public final String relyingParty;

    public ListCredentialsCall(BrowserFido2Client client, String relyingParty) {
        this.client = client;
        this.relyingParty = relyingParty;
    }

    @Override // api.internal.BiConsumerRemote
    public final void accept(Object remoteClient, Object completionSource) throws RemoteException {
        BrowserFido2Client browserFido2Client = this.client;
        // The relying party id is forwarded exactly as given, with no check for null or empty.
        String relyingParty = this.relyingParty;
        ((zzn) ((zzk) remoteClient).getService()).zzc(new AdCreatorTask(browserFido2Client, (TaskCompletionSource) completionSource), relyingParty);
    }
}
