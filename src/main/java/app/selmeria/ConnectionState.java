/*
 * Tracks one shared binding for a ServiceIdentifier and forwards its ServiceConnection callbacks
 * to every registered caller. bindService sets state 3 and binds through the ConnectionTracker,
 * and it arms a message 1 timeout when the bind succeeds. onServiceConnected and
 * onServiceDisconnected cancel that timeout, cache the binder and component name, notify each
 * registered connection, and then set state 1 or 2. These callbacks lock the manager's
 * connectionStatus map, which is the same lock ConnectionManager holds when it calls into this
 * class.
 */
package app.selmeria;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.Message;
import android.os.StrictMode;

import annotation.Nullable;
import app.util.PlatformCheck;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;

public final class ConnectionState implements ServiceConnection,
        WrappedServiceConnection {

    /**
     * Keyed by the caller's connection, with the delegate to notify as the value;
     * ConnectionManager passes the same object for both.
     */
    public final Map serviceConnections;
    // 1 = connected, 2 = disconnected, 3 = binding
    public int state;
    /**
     * Result of the last bind call; it becomes false after unbindService.
     */
    public boolean bound;
    @Nullable public IBinder binder;
    /**
     * Last component name from a connect or disconnect callback; it survives a disconnect and is
     * the first fallback name used by the timeout handler.
     */
    public ComponentName componentName;
    public final ServiceIdentifier key;
    public final ConnectionManager manager;

    public ConnectionState(ConnectionManager manager, ServiceIdentifier key) {
        super();
        this.manager = manager;
        this.key = key;
        this.serviceConnections = new HashMap();      // This does not specify an initial size..
        // Starts disconnected, so a bind is required before any binder exists.
        this.state = 2;
    }

    public void addServiceConnection(ServiceConnection connection, ServiceConnection delegate, String contextName) {
        serviceConnections.put(connection, delegate);
    }

    /**
     * The first argument is passed to bindWithContextName as the context name.
     */
    public void bindService(String targetPackage, @Nullable Executor bindExecutor) {
        this.state = 3;
        // On S and later, unsafe intent launches are permitted only for this bind; the finally
        // block restores the saved policy even if binding throws.
        StrictMode.VmPolicy policy = StrictMode.getVmPolicy();
        if (PlatformCheck.isAtLeastS()) {
            StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder(policy).permitUnsafeIntentLaunch().build());
        }
        try {
            this.bound = ConnectionManager.getConnectionTracker(manager).bindWithContextName(ConnectionManager.getApplicationContext(manager), targetPackage, key.createIntent(ConnectionManager.getApplicationContext(manager)), this,
                         0x1081,
                         bindExecutor);
            // On success, a timeout is armed: if no callback arrives within lingerTimeoutMillis,
            // message 1 finds the state still at 3.
            if (this.bound) {
                Message msg = ConnectionManager.getHandler(manager).obtainMessage(1, this.key);
                ConnectionManager.getHandler(manager).sendMessageDelayed(msg, ConnectionManager.getLingerTimeoutMillis(manager));
            } else {
                // A failed bind returns to state 2 and still unbinds; an IllegalArgumentException
                // from that unbind is ignored.
                this.state = 2;
                try {
                    ConnectionManager.getConnectionTracker(manager).unbindService(ConnectionManager.getApplicationContext(manager), this);
                } catch(IllegalArgumentException e) {
                }
            }
        } finally {
            StrictMode.setVmPolicy(policy);
        }
    }

    public void removeServiceConnection(ServiceConnection connection, String s) {
        serviceConnections.remove(connection);
    }

    public void unbindService(String s) {
        // The pending timeout is cancelled first so message 1 cannot later act on this key.
        ConnectionManager.getHandler(manager).removeMessages(1, this.key);
        ConnectionManager.getConnectionTracker(manager).unbindService(ConnectionManager.getApplicationContext(manager), this);
        bound = false;
        state = 2;
    }

    public boolean containsConnection(ServiceConnection serviceConnection) {
        return serviceConnections.containsKey(serviceConnection);
    }

    public boolean hasNoConnections() {
        return serviceConnections.isEmpty();
    }

    @Override
    public void onBindingDied(ComponentName name) {
        // A dead binding is handled exactly like a disconnect.
        onServiceDisconnected(name);
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        synchronized (ConnectionManager.getConnectionStatus(manager)) {
            ConnectionManager.getHandler(manager).removeMessages(1, key);

            binder = service;
            componentName = name;
            // Callbacks run while holding the lock; a connection that calls back into the manager
            // on the same thread re-enters it, because Java monitors are reentrant.
            for (ServiceConnection conn : (Collection<ServiceConnection>) serviceConnections.values()) {
                conn.onServiceConnected(name, service);
            }
            // State is set after notifying, but bindServiceInternal holds the same lock, so it
            // never sees the state partway through the loop.
            state = 1;   // STATE_CONNECTED..
            return;
        }
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        synchronized (ConnectionManager.getConnectionStatus(manager)) {
            ConnectionManager.getHandler(manager).removeMessages(1, key);
            binder = null;
            // The name is kept rather than cleared, so later fallbacks still have it.
            componentName = name;
            for (ServiceConnection conn : (Collection<ServiceConnection>) serviceConnections.values()) {
                conn.onServiceDisconnected(name);
            }
            state = 2;
            return;
        }
    }


    @Nullable
    public IBinder getBinder() {
        return binder;
    }

    public ComponentName getComponentName() {
        return componentName;
    }

    public int getState() {
        return state;
    }

    public boolean isBound() {
        return bound;
    }
}
