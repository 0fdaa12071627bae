/*
 * Lifecycle callback that owns a set of ApiClients keyed by integer id. It connects them on start,
 * disconnects them on stop, reconnects them all after the user cancels a resolution, and on a
 * connection error removes the failing client before forwarding the error to that client's own
 * failure listener. Clients are added with register and dropped with remove; the id ties a
 * ClientListener to the entry that onError later looks up.
 */
package api.internal;

import android.util.Log;
import android.util.SparseArray;

import account.picker.ErrorHelper;
import annotation.Nullable;
import app.selmeria.Preconditions2;
import app.result.ApiClient;
import com.welvatix.DRUM_TUNER_DrumtunePRO_Drums_Percussion_Tuning.Logger;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.internal.LifecycleCallback;
import com.telnenor.security.StringDecoder;

import java.io.FileDescriptor;
import java.io.PrintWriter;

public final class ConnectionManagerFragment extends LifecycleResolutionCallback {
    /**
     * Maps client id to its listener entry. Ids are unique, and register enforces this.
     */
    public final SparseArray<ClientListener> clients = new SparseArray<>();

    public ConnectionManagerFragment(LifecycleHost lifecycleFragment) {
        super(lifecycleFragment, ErrorHelper.getInstance());
        mLifecycleFragment.addCallback(StringDecoder.decode("xxw"), this);
    }

    /**
     * Returns the instance already registered on the host under the decoded key, or creates one;
     * the constructor registers itself.
     */
    public static ConnectionManagerFragment getInstance(LifecycleHelper lifecycleActivity) {
        LifecycleHost lifecycleFragment = LifecycleHelper.getFragment(lifecycleActivity);
        ConnectionManagerFragment connectionManagerFragment = lifecycleFragment.getCallback(StringDecoder.decode("xxw"), ConnectionManagerFragment.class);
        if (connectionManagerFragment != null)
            return connectionManagerFragment;
        return new ConnectionManagerFragment(lifecycleFragment);
    }

    @Override
    public final void onError(ConnectionResult result, int apiClientId) {
        Logger.w(StringDecoder.decode("xxw"), StringDecoder.decode("xxt"));
        // A negative id has no matching entry. It is logged with a fresh Exception to capture the
        // stack trace, and nothing else happens.
        if (apiClientId < 0) {
            Exception e = new Exception();
            Log.wtf(StringDecoder.decode("xxw"), StringDecoder.decode("xxu"), e);
            return;
        }

        ClientListener listener = this.clients.get(apiClientId);
        if (listener != null) {
            // Removing first unregisters and disconnects the client, so the failure listener runs
            // for a client that is no longer managed.
            remove(apiClientId);
            OnConnectionFailedListener failedListener = listener.listener;
            if (failedListener != null) {
                failedListener.onConnectionFailed(result);
            }
        }
    }

    @Override
    public final void onUserCancelled() {
        // Reconnects every registered client, because a cancelled resolution leaves them
        // disconnected.
        for (int i = 0; i < clients.size(); ++i) {
            ClientListener listener = getClientAt(i);
            if (listener != null) {
                listener.client.connect();
            }
        }
    }

    @Override
    public final void dump(String prefix, FileDescriptor fd, PrintWriter writer, String[] args) {
        // Prints each client's id, then lets the client dump itself under the prefix extended by a
        // decoded suffix.
        for (int i = 0; i < clients.size(); ++i) {
            ClientListener listener = getClientAt(i);
            if (listener != null) {
                writer.append(prefix).append(StringDecoder.decode("xxz")).print(listener.clientId);
                writer.println(StringDecoder.decode("xx{"));
                String prefixText = String.valueOf(prefix);
                listener.client.dumpClient(prefixText.concat(StringDecoder.decode("x~")), fd, writer, args);
            }
        }
    }

    public final void register(int clientId, ApiClient client, @Nullable ApiClient.OnConnectionFailedListener listener) {
        // Rejects a null client, and a second registration under an id already present; for
        // example, registering id 3 twice fails the state check.
        Preconditions2.checkNotNull(client, StringDecoder.decode("x\u007fr"));
        Preconditions2.checkState(this.clients.indexOfKey(clientId) < 0, android.support.v4.media.c_2.a(StringDecoder.decode("x\u007fs"), clientId));
        // A non-null pending result means a resolution is in progress, so connecting is deferred.
        Object ref = pendingResultRef.get();
        String.valueOf(ref);
        ClientListener clientListener = new ClientListener(this, clientId, client, listener);
        client.registerConnectionFailedListener(clientListener);
        this.clients.put(clientId, clientListener);
        // Connect right away when already started and no resolution is pending
        if (started && ref == null) {
            String clientText = client.toString();
            StringDecoder.decode("x\u007fp").concat(clientText);
            client.connect();
        }
    }

    /**
     * Removing an unknown id is a no-op; a known client is unregistered from failure callbacks and
     * disconnected.
     */
    public final void remove(int clientId) {
        ClientListener clientListener = this.clients.get(clientId);
        clients.remove(clientId);
        if (clientListener != null) {
            clientListener.client.unregisterConnectionFailedListener(clientListener);
            clientListener.client.disconnect();
        }
    }

    @Nullable
    public final ClientListener getClientAt(int index) {
        // Out-of-range indexes return null instead of throwing. Valid indexes are translated to
        // keys with keyAt, because ids need not be contiguous; for example, ids {2, 7} sit at
        // indexes 0 and 1.
        if (this.clients.size() <= index) {
            return null;
        }
        SparseArray<ClientListener> array = this.clients;
        return array.get(array.keyAt(index));
    }

    @Override
    public final void onStart() {
        super.onStart();
        String.valueOf(clients);
        // Clients are connected only when no resolution is pending. Otherwise they wait until the
        // resolution ends.
        if (this.pendingResultRef.get() == null) {
            for (int i = 0; i < this.clients.size(); ++i) {
                ClientListener clientListener = this.getClientAt(i);
                if (clientListener != null) {
                    clientListener.client.connect();
                }
            }
        }
    }

    @Override
    public final void onStop() {
        super.onStop();
        // Every client is disconnected on stop, whether or not a resolution is pending.
        for (int i = 0; i < this.clients.size(); ++i) {
            ClientListener clientListener = this.getClientAt(i);
            if (clientListener != null) {
                clientListener.client.disconnect();
            }
        }
    }
}
