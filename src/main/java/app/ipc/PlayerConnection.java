/*
 * Service client that binds a player service through ServiceClient and sends the package name,
 * client version and API key in its init request. Once connected, it hands out the service's
 * binder and remote control objects created around a listener. The released flag gates both:
 * checkNotReleased needs a live connection and a clear flag. onConnected calls setAutoplay(true)
 * while the flag is clear, which forwards true to the service and sets the flag when connected,
 * and then runs ServiceClient's teardown.
 */
package app.ipc;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import com.telnenor.security.jt0ocfjrn74h8urchg2ioa457k;

public final class PlayerConnection extends ServiceClient implements ThumbnailLoaderService {
    public boolean released;
    public final String apiKey;
    public final String clientVersion;
    public final String packageName;

    public PlayerConnection(Context context, String apiKey, String packageName, String clientVersion, ControlCallbacks.StateCallback stateCallbacks, ControlCallbacks.ResultCallback resultCallbacks) {
        super(context, stateCallbacks, resultCallbacks);
        // The API key must be non-null; the package name and client version must be non-empty.
        this.apiKey = Preconditions.checkNotNull(apiKey);
        this.packageName = Preconditions.checkNotEmpty(packageName, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""));
        this.clientVersion = Preconditions.checkNotEmpty(clientVersion, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""));
    }

    @Override
    public final IInterface createInterface(IBinder service) {
        // A null interface returned here makes ConnectedTask unbind and report INTERNAL_ERROR.
        PlayerService createPlayer = PlayerService.ServiceStub.asInterface(service);
        return createPlayer;
    }

    @Override
    public final String getAction() {
        return jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("");
    }

    @Override
    public final String getDescriptor() {
        return jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("");
    }

    @Override
    public final void initialize(RemoteImageSink serviceCode, ServiceCallbackImpl callbacks) throws RemoteException {
        // Arguments go in this order: request code 1202, the callback, package name, client
        // version, API key and a trailing null. The reply reaches callbacks.registerCallback,
        // which queues a ConnectedTask.
        serviceCode.sendRequest(callbacks, 1202, packageName, clientVersion, apiKey, null);
    }

    @Override
    public final void onConnected() {
        // After the first connected call sets released, later calls skip the service message. If
        // the client is not connected, released stays false.
        if (!this.released) {
            setAutoplay(true);
        }
        // ServiceClient's teardown notifies the state callbacks, clears the pending tasks and
        // unbinds.
        super.onConnected();
    }

    @Override
    public final IBinder getBinder() {
        checkNotReleased();
        try {
            // Any RemoteException is rethrown unchecked, as IllegalStateException.
            return ((PlayerService) requireService()).getBinder();
        } catch (RemoteException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public final void setAutoplay(boolean autoPlay) {
        // When not connected, nothing is sent and released is left unchanged.
        if (isConnected()) {
            try {
                ((PlayerService) requireService()).setReleased(autoPlay);
            } catch (RemoteException e) {
            }
            // The flag is set even if the remote call threw, because that exception is dropped.
            this.released = true;
        }
    }

    @Override
    public final RemoteAppControl wrapListener(RemoteBitmapListener remoteBitmapListener) {
        checkNotReleased();
        try {
            // Sends the listener across the binder and returns the remote control object built for
            // it. ThumbnailLoader drives thumbnails through that object.
            return ((PlayerService) requireService()).createPlayer(remoteBitmapListener);
        } catch (RemoteException e) {
            throw new IllegalStateException(e);
        }
    }

    public final void checkNotReleased() {
        // The connection is checked first, so a disconnected client fails before the flag is
        // consulted.
        checkConnected();
        if (this.released) {
            throw new IllegalStateException(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""));
        }
    }


}
