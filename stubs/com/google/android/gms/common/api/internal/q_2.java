/*
 * Stand-in for the services library's obfuscated client implementation (q_2) that
 * ApiClient.Builder.build() creates. It connects each API's client after the availability check
 * (AvailabilityResolver); without the services APK that check fails and the registered
 * OnConnectionFailedListeners get the ConnectionResult, as on a device without the services.
 * Called members only.
 */
package com.google.android.gms.common.api.internal;

import android.content.Context;
import android.os.Bundle;
import android.os.Looper;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Status;

import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.Lock;

import account.picker.ErrorHelper;
import api.internal.ApiPendingResult;
import app.result.Api;
import app.result.ApiClient;
import app.result.PendingResult;
import app.selmeria.AvailabilityResolver;
import app.selmeria.BaseClient;
import app.selmeria.ClientSettings;

public final class q_2 extends ApiClient {

    public static final int SIGN_IN_MODE_NONE = 3;

    private final Context context;
    private final Lock lock;
    private final Looper looper;
    private final ErrorHelper availability;
    private final Map<Api.ClientKey, Api.ApiOptions2> clients;
    private final Map<Api, Boolean> apis;
    private final List<OnConnectionFailedListener> failedListeners = new ArrayList<>();
    private final List<ConnectionCallbacks> connectionCallbacks = new ArrayList<>();
    private final int signInMode;
    private final android.os.Handler handler;
    private ConnectionResult connectionResult;
    private int pending;
    private boolean connecting;
    /** Scopes the connection steps hand to each client's service request (api.internal.ServiceRequestStep). */
    public java.util.Set s = new java.util.HashSet();

    /**
     * The settings, signInBuilder, autoManageId and callbackList arguments are ignored here, so
     * this client never builds or connects a sign-in client; the library's client uses them to
     * build its sign-in client.
     */
    public q_2(Context context, Lock lock, Looper looper, ClientSettings settings, ErrorHelper availability,
               Api.ClientBuilder signInBuilder, Map optionalApis, List failedListeners, List callbacks,
               Map clients, int autoManageId, int signInMode, ArrayList callbackList) {
        this.context = context;
        this.lock = lock;
        this.looper = looper;
        this.availability = availability;
        this.apis = optionalApis;
        this.clients = clients;
        this.signInMode = signInMode;
        this.handler = new android.os.Handler(looper);
        for (Object l : failedListeners) {
            this.failedListeners.add((OnConnectionFailedListener) l);
        }
        for (Object c : callbacks) {
            this.connectionCallbacks.add((ConnectionCallbacks) c);
        }
    }

    /** Sign-in mode of the clients: required (1), optional (2) or none (3). */
    public static int K(Collection<?> clients, boolean optionalAllowed) {
        boolean requiresSignIn = false;
        boolean providesSignIn = false;
        for (Object o : clients) {
            Api.ApiOptions2 client = (Api.ApiOptions2) o;
            requiresSignIn |= client.requiresSignIn();
            providesSignIn |= client.providesSignIn();
        }
        if (requiresSignIn) {
            return (providesSignIn && optionalAllowed) ? 2 : 1;
        }
        return SIGN_IN_MODE_NONE;
    }

    public static Context L(q_2 client) {
        return client.context;
    }

    /** Clears the default account once connected and reports the status to the result. */
    public static void O(q_2 client, ApiClient connected, ApiPendingResult result, boolean disconnectAfter) {
        result.setResult(Status.RESULT_SUCCESS);
        if (disconnectAfter) {
            connected.disconnect();
        }
    }

    public static void P(q_2 client) {
        client.reconnect();
    }

    public static void Q(q_2 client) {
        client.connect();
    }

    public void g() {
        connect();
    }

    public void i() {
        disconnect();
    }

    public boolean u() {
        return isConnected();
    }

    @Override
    public Context getContext() {
        return context;
    }

    @Override
    public Looper getLooper() {
        return looper;
    }

    @Override
    public <C extends Api.ApiOptions2> C getClient(Api.ClientKey<C> key) {
        return (C) clients.get(key);
    }

    @Override
    public void connect() {
        lock.lock();
        try {
            if (connecting || isConnected()) {
                return;
            }
            connecting = true;
            connectionResult = null;
            AvailabilityResolver resolver = new AvailabilityResolver(availability);
            for (Api.ApiOptions2 client : clients.values()) {
                int code = resolver.resolveAvailability(context, client);
                if (code != ConnectionResult.SUCCESS) {
                    fail(new ConnectionResult(code, null));
                    return;
                }
            }
            pending = clients.size();
            for (Api.ApiOptions2 client : clients.values()) {
                client.connect(result -> handler.post(() -> onClientResult(result)));
            }
        } finally {
            lock.unlock();
        }
    }

    private void onClientResult(ConnectionResult result) {
        lock.lock();
        try {
            if (!connecting) {
                return;
            }
            if (!result.isSuccess()) {
                for (Api.ApiOptions2 client : clients.values()) {
                    client.disconnect();
                }
                fail(result);
                return;
            }
            if (--pending > 0) {
                return;
            }
            connecting = false;
        } finally {
            lock.unlock();
        }
        for (ConnectionCallbacks callbacks : new ArrayList<>(connectionCallbacks)) {
            callbacks.onConnected((Bundle) null);
        }
    }

    private void fail(ConnectionResult result) {
        connecting = false;
        connectionResult = result;
        handler.post(() -> {
            for (OnConnectionFailedListener listener : new ArrayList<>(failedListeners)) {
                listener.onConnectionFailed(result);
            }
        });
    }

    @Override
    public ConnectionResult blockingConnect() {
        return blockingConnectWithTimeout(Long.MAX_VALUE, TimeUnit.MILLISECONDS);
    }

    @Override
    public ConnectionResult blockingConnectWithTimeout(long timeout, TimeUnit unit) {
        if (Looper.myLooper() == looper) {
            throw new IllegalStateException("blockingConnect must not be called on the client's looper");
        }
        CountDownLatch latch = new CountDownLatch(1);
        OnConnectionFailedListener failed = result -> latch.countDown();
        ConnectionCallbacks connected = new ConnectionCallbacks() {
            @Override
            public void onConnected(Bundle hint) {
                latch.countDown();
            }

            @Override
            public void onConnectionSuspended(int cause) {
            }
        };
        registerConnectionFailedListener(failed);
        registerConnectionCallbacks(connected);
        connect();
        try {
            if (!latch.await(timeout, unit)) {
                disconnect();
                return new ConnectionResult(ConnectionResult.TIMEOUT);
            }
        } catch (InterruptedException e) {
            disconnect();
            return new ConnectionResult(ConnectionResult.INTERRUPTED);
        } finally {
            unregisterConnectionFailedListener(failed);
            unregisterConnectionCallbacks(connected);
        }
        return isConnected() ? ConnectionResult.RESULT_SUCCESS : connectionResult;
    }

    /**
     * Reports success at once and clears no account, while the library's client clears the account
     * the user chose as default.
     */
    @Override
    public PendingResult<Status> clearDefaultAccount() {
        ApiPendingResult result = new ApiPendingResult(this);
        O(this, this, result, false);
        return result;
    }

    @Override
    public void disconnect() {
        lock.lock();
        try {
            connecting = false;
            for (Api.ApiOptions2 client : clients.values()) {
                client.disconnect();
            }
        } finally {
            lock.unlock();
        }
    }

    @Override
    public void reconnect() {
        disconnect();
        connect();
    }

    @Override
    public void dumpClient(String prefix, FileDescriptor fd, PrintWriter writer, String[] args) {
        writer.append(prefix).append("mContext=").println(context);
        writer.append(prefix).append("mConnecting=").println(connecting);
        writer.append(prefix).append("mSignInMode=").println(signInMode);
    }

    @Override
    public void enableLifecycleFragment(androidx.fragment.app.FragmentActivity activity) {
        throw new UnsupportedOperationException();
    }

    @Override
    public ConnectionResult getConnectionResult(Api<?> api) {
        Api.ApiOptions2 client = clients.get(api.getClientKey());
        if (client != null && client.isConnected()) {
            return ConnectionResult.RESULT_SUCCESS;
        }
        return connectionResult != null ? connectionResult : new ConnectionResult(ConnectionResult.INTERNAL_ERROR);
    }

    @Override
    public boolean hasApi(Api<?> api) {
        return clients.containsKey(api.getClientKey());
    }

    @Override
    public boolean hasConnectedApi(Api<?> api) {
        Api.ApiOptions2 client = clients.get(api.getClientKey());
        return client != null && client.isConnected();
    }

    @Override
    public boolean isConnected() {
        if (connecting || clients.isEmpty()) {
            return false;
        }
        for (Api.ApiOptions2 client : clients.values()) {
            if (!client.isConnected()) {
                return false;
            }
        }
        return true;
    }

    @Override
    public boolean isConnecting() {
        return connecting;
    }

    @Override
    public boolean isConnectionCallbacksRegistered(ConnectionCallbacks callbacks) {
        return connectionCallbacks.contains(callbacks);
    }

    @Override
    public boolean isConnectionFailedListenerRegistered(OnConnectionFailedListener listener) {
        return failedListeners.contains(listener);
    }

    /**
     * Each call adds another entry, even for a listener already registered, and nothing is called
     * when the client is already connected; the library's client skips a listener it already holds
     * and calls onConnected right away when connected.
     */
    @Override
    public void registerConnectionCallbacks(ConnectionCallbacks callbacks) {
        connectionCallbacks.add(callbacks);
    }

    /**
     * A failure listener that is already registered is added again here, whereas the library's
     * client does not register it twice.
     */
    @Override
    public void registerConnectionFailedListener(OnConnectionFailedListener listener) {
        failedListeners.add(listener);
    }

    @Override
    public void unregisterConnectionCallbacks(ConnectionCallbacks callbacks) {
        connectionCallbacks.remove(callbacks);
    }

    @Override
    public void unregisterConnectionFailedListener(OnConnectionFailedListener listener) {
        failedListeners.remove(listener);
    }
}
