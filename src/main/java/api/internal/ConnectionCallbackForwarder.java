/*
 * Does no work inline on completion: it wraps itself in a DisconnectRunnable and passes that to
 * the post method of the object d_2.o returns for the owner's O field.
 */
package api.internal;

import com.google.android.gms.common.api.internal.d_2;
import com.google.android.gms.common.api.internal.u_2;

import app.selmeria.BaseClient;

public final class ConnectionCallbackForwarder implements BaseClient.CompletionCallback {
    public final u_2 owner;

    public ConnectionCallbackForwarder(u_2 owner) {
        this.owner = owner;
    }

    @Override
    public final void onComplete() {
        d_2.o(this.owner.O).post(new DisconnectRunnable(this));
    }
}
