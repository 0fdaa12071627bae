package app.selmeria;

import android.accounts.Account;
import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.DeadObjectException;
import android.os.Handler;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.internal.IAccountAccessor;

import java.util.Collections;
import java.util.Set;

import app.result.Api;

/**
 * Client that binds to the services APK for one API and hands out the service interface once
 * bound. Where the APK is absent the binding cannot start and the client reports
 * SERVICE_MISSING to its listener and failure listener, as on a device without the services.
 */
public abstract class BaseClient<T extends IInterface> implements Api.Client {

    public static final String GOOGLE_PLAY_SERVICES_PACKAGE = "com.google.android.gms";
    public static final int DEFAULT_MIN_APK_VERSION = 12451000;

    /** Told the outcome of connect(): a successful or a failed ConnectionResult. */
    public interface ConnectionListener {
        void onConnectionFailed(ConnectionResult result);
    }

    /** The same report under the name the connecting step uses. */
    public interface ConnectionResultCallback extends ConnectionListener {
        void onConnectionResult(ConnectionResult result);

        @Override
        default void onConnectionFailed(ConnectionResult result) {
            onConnectionResult(result);
        }
    }

    /** Told when a sign-out has completed. */
    public interface CompletionCallback {
        void onComplete();
    }

    public interface ConnectionCallbacks extends api.internal.ConnectionCallbacks {
    }

    public interface ConnectionFailedListener extends api.internal.OnConnectionFailedListener {
    }

    private static final int STATE_DISCONNECTED = 1;
    private static final int STATE_CONNECTING = 2;
    private static final int STATE_CONNECTED = 4;

    protected final Context context;
    protected final Handler handler;
    private final int serviceId;
    private final Object lock = new Object();
    private final api.internal.ConnectionCallbacks connectionCallbacks;
    private final api.internal.OnConnectionFailedListener connectionFailedListener;
    private final String realClientPackageName;
    private final ClientSettings clientSettings;
    private ConnectionListener connectionListener;
    private ServiceConnection serviceConnection;
    private ServiceIdentifier serviceKey;
    private T service;
    private int state = STATE_DISCONNECTED;
    private String lastDisconnectMessage;

    public BaseClient(Context context, Looper looper, int serviceId,
                      api.internal.ConnectionCallbacks connectionCallbacks,
                      api.internal.OnConnectionFailedListener connectionFailedListener,
                      String realClientPackageName) {
        this(context, looper, serviceId, null, connectionCallbacks, connectionFailedListener, realClientPackageName);
    }

    public BaseClient(Context context, Looper looper, int serviceId, ClientSettings clientSettings,
                      api.internal.ConnectionCallbacks connectionCallbacks,
                      api.internal.OnConnectionFailedListener connectionFailedListener) {
        this(context, looper, serviceId, clientSettings, connectionCallbacks, connectionFailedListener, null);
    }

    private BaseClient(Context context, Looper looper, int serviceId, ClientSettings clientSettings,
                       api.internal.ConnectionCallbacks connectionCallbacks,
                       api.internal.OnConnectionFailedListener connectionFailedListener,
                       String realClientPackageName) {
        this.context = context;
        this.handler = new Handler(looper);
        this.serviceId = serviceId;
        this.clientSettings = clientSettings;
        this.connectionCallbacks = connectionCallbacks;
        this.connectionFailedListener = connectionFailedListener;
        this.realClientPackageName = realClientPackageName;
    }

    protected abstract String getStartServiceAction();

    protected abstract String getServiceDescriptor();

    protected abstract T createServiceInterface(IBinder binder);

    protected String getStartServicePackage() {
        return GOOGLE_PLAY_SERVICES_PACKAGE;
    }

    public final Context getContext() {
        return context;
    }

    public final int getServiceId() {
        return serviceId;
    }

    public final ClientSettings getClientSettings() {
        return clientSettings;
    }

    /** Connects with no listener of its own; the outcome goes to the callbacks given at creation. */
    public void connect() {
        connect(null);
    }

    @Override
    public void connect(ConnectionListener listener) {
        synchronized (lock) {
            if (state != STATE_DISCONNECTED) {
                return;
            }
            connectionListener = listener;
            state = STATE_CONNECTING;
        }
        ServiceIdentifier key = new ServiceIdentifier(getStartServiceAction(), getStartServicePackage(), 4225, false);
        ServiceConnection connection = new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder binder) {
                onBound(binder);
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
                onUnbound();
            }
        };
        boolean bound = false;
        // Without an installed service for the action there is nothing to bind to, as on a
        // device without the services.
        if (context.getPackageManager().resolveService(key.createIntent(context), 0) != null) {
            bound = ObserverCallback.getInstance(context).bindService(key, connection, getContextName());
        }
        if (bound) {
            serviceConnection = connection;
            serviceKey = key;
        } else {
            handler.post(() -> onConnectFailed(new ConnectionResult(ConnectionResult.SERVICE_MISSING)));
        }
    }

    private String getContextName() {
        return realClientPackageName != null ? realClientPackageName : context.getClass().getName();
    }

    private void onBound(IBinder binder) {
        T boundService = binder == null ? null : createServiceInterface(binder);
        if (boundService == null) {
            onConnectFailed(new ConnectionResult(ConnectionResult.SERVICE_INVALID));
            return;
        }
        ConnectionListener listener;
        synchronized (lock) {
            service = boundService;
            state = STATE_CONNECTED;
            listener = connectionListener;
        }
        if (listener != null) {
            listener.onConnectionFailed(ConnectionResult.RESULT_SUCCESS);
        }
        if (connectionCallbacks != null) {
            connectionCallbacks.onConnected(getConnectionHint());
        }
    }

    private void onUnbound() {
        synchronized (lock) {
            service = null;
            state = STATE_CONNECTING;
        }
        if (connectionCallbacks != null) {
            connectionCallbacks.onConnectionSuspended(1);
        }
    }

    private void onConnectFailed(ConnectionResult result) {
        ConnectionListener listener;
        synchronized (lock) {
            state = STATE_DISCONNECTED;
            listener = connectionListener;
            connectionListener = null;
        }
        if (listener != null) {
            listener.onConnectionFailed(result);
        }
        if (connectionFailedListener != null) {
            connectionFailedListener.onConnectionFailed(result);
        }
    }

    protected Bundle getConnectionHint() {
        return null;
    }

    @Override
    public void disconnect() {
        ServiceConnection connection;
        ServiceIdentifier key;
        synchronized (lock) {
            connection = serviceConnection;
            key = serviceKey;
            serviceConnection = null;
            serviceKey = null;
            service = null;
            connectionListener = null;
            state = STATE_DISCONNECTED;
        }
        if (connection != null) {
            ObserverCallback.getInstance(context).unbindService(key, connection, getContextName());
        }
    }

    @Override
    public void disconnect(String reason) {
        lastDisconnectMessage = reason;
        disconnect();
    }

    @Override
    public boolean isConnected() {
        synchronized (lock) {
            return state == STATE_CONNECTED;
        }
    }

    @Override
    public boolean isConnecting() {
        synchronized (lock) {
            return state == STATE_CONNECTING;
        }
    }

    /** The bound service; a client that is not connected has none. */
    public final T getService() throws DeadObjectException {
        synchronized (lock) {
            if (state != STATE_CONNECTED || service == null) {
                throw new DeadObjectException();
            }
            return service;
        }
    }

    @Override
    public boolean requiresGooglePlayServices() {
        return true;
    }

    @Override
    public boolean requiresSignIn() {
        return false;
    }

    @Override
    public boolean providesSignIn() {
        return false;
    }

    @Override
    public int getMinApkVersion() {
        return DEFAULT_MIN_APK_VERSION;
    }

    @Override
    public void getRemoteService(IAccountAccessor accountAccessor, Set<Scope> scopes) {
        // The request goes to the bound broker; with nothing bound there is no one to ask.
    }

    @Override
    public Feature[] getAvailableFeatures() {
        return new Feature[0];
    }

    @Override
    public Feature[] getRequiredFeatures() {
        return new Feature[0];
    }

    @Override
    public String getEndpointPackageName() {
        return getStartServicePackage();
    }

    @Override
    public String getLastDisconnectMessage() {
        return lastDisconnectMessage;
    }

    @Override
    public IBinder getServiceBrokerBinder() {
        synchronized (lock) {
            return service == null ? null : service.asBinder();
        }
    }

    @Override
    public Set<Scope> getScopesForConnectionlessNonSignIn() {
        return Collections.emptySet();
    }

    @Override
    public void onUserSignOut(CompletionCallback callback) {
        callback.onComplete();
    }

    public Account getAccount() {
        return null;
    }
}
