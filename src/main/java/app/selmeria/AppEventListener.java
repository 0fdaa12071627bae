/*
 * Drives one service connection through an integer state guarded by lock. connect() bumps
 * connectionGeneration, records the listener and moves to STATE_CONNECTING, which binds through
 * ServiceConnector. Bind outcomes are posted to handler, tagged with the generation current at
 * bind time. A bound binder arrives as a PostInitCallback and a refused bind as a
 * BindFailedCallback; both wait in pendingCallbacks until disconnect() clears them. A
 * PostInitCallback moves the state to STATE_CONNECTED only while it is still STATE_CONNECTING, and
 * getService hands out the interface only in that state.
 */
package app.selmeria;

import android.accounts.Account;
import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.DeadObjectException;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;
import android.os.RemoteException;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.internal.IAccountAccessor;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

import app.result.Api;

/**
 * Base of the clients that bind to the services APK for one API. connect() binds through the
 * ServiceConnector; the outcome goes through ConnectionHandler as a PendingCallback: the bound
 * binder becomes the service interface, a failed bind becomes a failed ConnectionResult that is
 * reported to the connection listener and the failure listener. Without the services APK nothing
 * can be bound, so every connect ends in that failure path, as on a device without the services.
 */
public abstract class AppEventListener<T extends IInterface> implements Api.Client {

    public static final String GOOGLE_PLAY_SERVICES_PACKAGE = "com.google.android.gms";
    public static final int DEFAULT_MIN_APK_VERSION = 12451000;

    /** Told the outcome of connect(): a successful or a failed ConnectionResult. */
    public interface ConnectionListener {
        void onConnectionFailed(ConnectionResult result);

        /**
         * The callbacks call report with both successes and failures. Its default forwards to
         * onConnectionFailed, so a plain ConnectionListener also receives RESULT_SUCCESS through
         * that method.
         */
        default void report(ConnectionResult result) {
            onConnectionFailed(result);
        }
    }

    /** The same report under the name the connecting step uses. */
    public interface ConnectionResultCallback extends ConnectionListener {
        void onConnectionResult(ConnectionResult result);

        /**
         * Routes the default report path here, so an implementation writes only onConnectionResult
         * and still receives every result, successful or not.
         */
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

    public interface OnConnectionFailedListener extends api.internal.OnConnectionFailedListener {
    }

    /** The failure listener under the name the measurement client uses. */
    public interface ConnectionFailedListener extends OnConnectionFailedListener {
    }

    /**
     * Entering either connecting state starts a bind and entering STATE_DISCONNECTED unbinds.
     * STATE_CONNECTED and STATE_DISCONNECTING leave the binding as it is.
     */
    static final int STATE_DISCONNECTED = 1;
    static final int STATE_CONNECTING = 2;
    static final int STATE_LOCAL_CONNECTING = 3;
    static final int STATE_CONNECTED = 4;
    static final int STATE_DISCONNECTING = 5;

    /** Bumped on every connect and disconnect, so messages of an older attempt are dropped. */
    public final AtomicInteger connectionGeneration = new AtomicInteger(0);
    /**
     * Built with the looper passed to the constructor; bind's connection posts its outcomes to it.
     */
    public final ConnectionHandler handler;
    protected final Context context;
    /**
     * Guards state and service, and, inside changeState, the bind and unbind steps.
     * pendingCallbacks is locked on its own.
     */
    private final Object lock = new Object();
    private final int serviceId;
    private final ClientSettings clientSettings;
    private final api.internal.ConnectionCallbacks connectionCallbacks;
    private final api.internal.OnConnectionFailedListener connectionFailedListener;
    /**
     * When null, getContextName falls back to the context's class name.
     */
    private final String realClientPackageName;
    /**
     * Each PostInitCallback and BindFailedCallback adds itself when it is constructed; disconnect
     * clears every one of them and empties the list.
     */
    private final ArrayList<PendingCallback> pendingCallbacks = new ArrayList<>();
    /**
     * Set by connect(ConnectionListener). A null listener becomes a no-op, so after connect the
     * callbacks can call report without a null check.
     */
    public ConnectionListener resultReporter;
    private ServiceConnection serviceConnection;
    private ServiceIdentifier serviceKey;
    private T service;
    private int state = STATE_DISCONNECTED;
    private ConnectionResult lastConnectionResult;
    private String lastDisconnectMessage;

    protected AppEventListener(Context context, Looper looper, int serviceId, ClientSettings clientSettings,
                               api.internal.ConnectionCallbacks connectionCallbacks,
                               api.internal.OnConnectionFailedListener connectionFailedListener,
                               String realClientPackageName) {
        this.context = context;
        this.handler = new ConnectionHandler(this, looper);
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

    // Accessors ConnectionHandler, PendingCallback and ConnectionResultHandler use.

    public static ArrayList<PendingCallback> getPendingCallbacks(AppEventListener<?> client) {
        return client.pendingCallbacks;
    }

    public static void setLastConnectionResult(AppEventListener<?> client, ConnectionResult result) {
        client.lastConnectionResult = result;
    }

    public static ConnectionResult getLastConnectionResult(AppEventListener<?> client) {
        return client.lastConnectionResult;
    }

    /** No local fallback is bundled. */
    public static boolean hasFallbackOption(AppEventListener<?> client) {
        return false;
    }

    public static boolean isFallbackUsed(AppEventListener<?> client) {
        return false;
    }

    public boolean enableLocalFallback() {
        return false;
    }

    public static api.internal.ConnectionCallbacks getConnectionCallbacks(AppEventListener<?> client) {
        return client.connectionCallbacks;
    }

    /**
     * Applies the change without checking the current state, as setConnectionState does;
     * replaceState is the checked variant.
     */
    public static void setState(AppEventListener<?> client, int newState, IInterface newService) {
        client.changeState(newState, newService);
    }

    public static void setConnectionState(AppEventListener<?> client, int newState, IInterface newService) {
        client.changeState(newState, newService);
    }

    /** Changes the state only when it still is the expected one. */
    public static boolean replaceState(AppEventListener<?> client, int expected, int newState, IInterface newService) {
        // The check and the change happen under one lock, so no other change can come between
        // them. PostInitCallback relies on this to connect only while still connecting.
        synchronized (client.lock) {
            if (client.state != expected) {
                return false;
            }
            client.changeState(newState, newService);
            return true;
        }
    }

    @SuppressWarnings("unchecked")
    private void changeState(int newState, IInterface newService) {
        synchronized (lock) {
            // service is replaced on every change, so moving to STATE_DISCONNECTED with null also
            // drops the old interface.
            state = newState;
            service = (T) newService;
            if (newState == STATE_DISCONNECTED) {
                unbind();
            } else if (newState == STATE_CONNECTING || newState == STATE_LOCAL_CONNECTING) {
                // An earlier connection is unbound before binding again. Calling connect() twice
                // therefore leaves one binding, made under the newer generation.
                if (serviceConnection != null) {
                    unbind();
                }
                bind();
            }
        }
    }

    private void bind() {
        // Read once here, so every message this connection posts carries the generation of the
        // attempt that made it, as arg1.
        final int generation = connectionGeneration.get();
        // Action and package come from the subclass hooks; getStartServicePackage defaults to the
        // services package.
        ServiceIdentifier key = new ServiceIdentifier(getStartServiceAction(), getStartServicePackage(), 4225, false);
        ServiceConnection connection = new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder binder) {
                // The binder is wrapped in a PostInitCallback, whose canRetry later checks it and
                // turns it into the service interface.
                handler.sendMessage(handler.obtainMessage(1, generation, -1, new PostInitCallback(binder)));
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
                handler.sendMessage(handler.obtainMessage(6, generation, 1));
            }
        };
        boolean bound = false;
        // Without an installed service for the action there is nothing to bind to.
        if (context.getPackageManager().resolveService(key.createIntent(context), 0) != null) {
            // bound stays false both when no service resolves and when bindServiceInternal
            // refuses, and both lead to the same failure message.
            bound = ServiceConnector.getInstance(context).bindServiceInternal(key, connection, getContextName(), null);
        }
        if (bound) {
            // Kept only on success, so after a failed bind unbind has nothing to undo.
            serviceConnection = connection;
            serviceKey = key;
        } else {
            // The bind failed: reported as the API being unavailable.
            handler.sendMessage(handler.obtainMessage(7, generation, -1, new BindFailedCallback(ConnectionResult.API_UNAVAILABLE)));
        }
    }

    private void unbind() {
        if (serviceConnection != null) {
            // Passes the same key and context name as the bind, then clears both fields so a
            // second unbind does nothing.
            ServiceConnector.getInstance(context).unbindServiceInternal(serviceKey, serviceConnection, getContextName());
            serviceConnection = null;
            serviceKey = null;
        }
    }

    private String getContextName() {
        return realClientPackageName != null ? realClientPackageName : context.getClass().getName();
    }

    /** Connects with no listener of its own; the outcome goes to the callbacks given at creation. */
    public void connect() {
        connect(null);
    }

    @Override
    public void connect(ConnectionListener listener) {
        resultReporter = listener != null ? listener : result -> { };
        // Bumped before the state change so that bind, run from changeState, tags the new attempt
        // with the new value.
        connectionGeneration.incrementAndGet();
        changeState(STATE_CONNECTING, null);
    }

    /** Failure of the connection: the failure listener is told. */
    public void onConnectionFailed(ConnectionResult result) {
        // Recorded before the optional failure listener is told.
        lastConnectionResult = result;
        if (connectionFailedListener != null) {
            connectionFailedListener.onConnectionFailed(result);
        }
    }

    public void onConnectionSuspended(int cause) {
    }

    protected Bundle getConnectionHint() {
        return null;
    }

    @Override
    public void disconnect() {
        // Bumped first, so anything from the binding being torn down carries an older generation
        // than any later connect.
        connectionGeneration.incrementAndGet();
        // Each pending callback has its result cleared before the list is emptied. This happens
        // under the list's lock, which the callback constructors also take.
        synchronized (pendingCallbacks) {
            for (PendingCallback callback : pendingCallbacks) {
                callback.clearResult();
            }
            pendingCallbacks.clear();
        }
        changeState(STATE_DISCONNECTED, null);
    }

    @Override
    public void disconnect(String reason) {
        // Kept for getLastDisconnectMessage; a plain disconnect() leaves any earlier message in
        // place.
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
            return state == STATE_CONNECTING || state == STATE_LOCAL_CONNECTING;
        }
    }

    /** The bound service; a client that is not connected has none. */
    public final T getService() throws DeadObjectException {
        synchronized (lock) {
            // STATE_DISCONNECTING throws DeadObjectException. Any other state besides
            // STATE_CONNECTED, or a missing interface, throws IllegalStateException.
            if (state == STATE_DISCONNECTING) {
                throw new DeadObjectException();
            }
            if (state != STATE_CONNECTED || service == null) {
                throw new IllegalStateException("Not connected. Call connect() and wait for onConnected() to be called.");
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
        // The request goes to the bound broker; the bound binder already is the service here.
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
            // The broker binder is the bound service's own binder, or null when no interface is
            // set.
            return service == null ? null : service.asBinder();
        }
    }

    @Override
    public Set<Scope> getScopesForConnectionlessNonSignIn() {
        return Collections.emptySet();
    }

    @Override
    public void onUserSignOut(CompletionCallback callback) {
        // Completes at once, with no further work.
        callback.onComplete();
    }

    public Account getAccount() {
        return null;
    }

    /** A connection attempt that could not bind; reported as failed with its code. */
    final class BindFailedCallback extends ConnectionResultHandler {
        BindFailedCallback(int code) {
            super(AppEventListener.this, code, null);
            synchronized (pendingCallbacks) {
                pendingCallbacks.add(this);
            }
        }

        @Override
        public void onError(ConnectionResult result) {
            // Tells the connect listener first, then records the result and informs the failure
            // listener.
            resultReporter.report(result);
            AppEventListener.this.onConnectionFailed(result);
        }

        @Override
        public boolean canRetry() {
            return false;
        }
    }

    /** The service bound: its binder becomes the service interface. */
    final class PostInitCallback extends ConnectionResultHandler {
        private final IBinder binder;

        PostInitCallback(IBinder binder) {
            super(AppEventListener.this, 0, null);
            this.binder = binder;
            synchronized (pendingCallbacks) {
                pendingCallbacks.add(this);
            }
        }

        @Override
        public void onError(ConnectionResult result) {
            resultReporter.report(result);
            AppEventListener.this.onConnectionFailed(result);
        }

        @Override
        public boolean canRetry() {
            try {
                // A null binder, or one whose descriptor differs from getServiceDescriptor, is
                // refused before any interface is made. A RemoteException while asking also counts
                // as a refusal.
                if (binder == null || !getServiceDescriptor().equals(binder.getInterfaceDescriptor())) {
                    return false;
                }
            } catch (RemoteException e) {
                return false;
            }
            T created = createServiceInterface(binder);
            // Only a client still in STATE_CONNECTING becomes connected. If disconnect or another
            // state change came first, the created interface is discarded and false is returned.
            if (created == null || !replaceState(AppEventListener.this, STATE_CONNECTING, STATE_CONNECTED, created)) {
                return false;
            }
            // Success reaches the connect listener before onConnected runs with
            // getConnectionHint's bundle, which is null unless a subclass overrides it.
            resultReporter.report(ConnectionResult.RESULT_SUCCESS);
            if (connectionCallbacks != null) {
                connectionCallbacks.onConnected(getConnectionHint());
            }
            return true;
        }
    }
}
