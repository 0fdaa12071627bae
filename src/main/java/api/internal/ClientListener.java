/*
 * Per-client failure listener that ConnectionManagerFragment registers on each ApiClient. It keeps
 * the client, its numeric id and the caller's optional listener, so that a failure can be passed
 * back to the owning fragment with the id it was registered under.
 */
package api.internal;

import annotation.NonNull;
import annotation.Nullable;
import app.result.ApiClient;
import com.google.android.gms.common.ConnectionResult;
import com.telnenor.security.StringDecoder;

public final class ClientListener implements ApiClient.OnConnectionFailedListener {
    public final ApiClient client;
    @Nullable
    public final ApiClient.OnConnectionFailedListener listener;
    public final ConnectionManagerFragment owner;
    public final int clientId;

    @Override
    public final void onConnectionFailed(@NonNull ConnectionResult result) {
        String resultText = String.valueOf(result);
        StringDecoder.decode("x\u007fq").concat(resultText);
        // Hands the failure to the owner together with this client's id, so the owner's onError
        // can later look up this same entry.
        this.owner.postResolution(result, this.clientId);
    }

    public ClientListener(ConnectionManagerFragment owner, int clientId, @Nullable ApiClient client, ApiClient.OnConnectionFailedListener listener) {
        this.owner = owner;
        this.clientId = clientId;
        this.client = client;
        this.listener = listener;
    }
}
