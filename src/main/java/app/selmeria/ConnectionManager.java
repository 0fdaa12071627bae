/*
 * Shares one service binding per ServiceIdentifier among many ServiceConnection callers and delays
 * unbinding. bindServiceInternal creates a ConnectionState and binds on first use for a key. Later
 * callers are attached to the existing state, and they get the cached binder at once if it is
 * already connected. unbindServiceInternal detaches a caller; once none remain, it posts message 0
 * so that ConnectionMessageHandler unbinds after unbindDelayMillis. Every map access locks
 * connectionStatus, which ConnectionState and ConnectionMessageHandler also lock through the
 * static accessors.
 */
package app.selmeria;

import android.content.Context;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.google.android.gms.internal.common.zzi;
import com.telnenor.security.StringDecoder;

import annotation.Nullable;
import concurrent.GuardedBy;
import stats.ConnectionTracker;

import java.util.HashMap;
import java.util.concurrent.Executor;

public final class ConnectionManager extends ServiceConnector {

    public final Context applicationContext;
    /**
     * Map from ServiceIdentifier to ConnectionState; it is also the single lock for every change
     * to connection state.
     */
    @GuardedBy("connectionStatus") public final HashMap connectionStatus;
    public final ConnectionTracker connectionTracker;
    public final ConnectionMessageHandler messageHandler;
    @Nullable public volatile Executor executor;
    /**
     * 5000 ms wait after the last connection leaves before message 0 unbinds, so a quick rebind
     * for the same key can reuse the binding.
     */
    public final long unbindDelayMillis;
    public volatile Handler handler;
    /**
     * 300000 ms delay for message 1, which is posted when a bind starts; if the state is still
     * binding when it fires, a disconnect is reported.
     */
    public final long lingerTimeoutMillis;

    public ConnectionManager(Context context, Looper looper, @Nullable Executor executor) {
        this.connectionStatus = new HashMap();   // This does not specify an initial size..
        this.messageHandler = new ConnectionMessageHandler(this, null);
        this.applicationContext = context.getApplicationContext();
        // The handler uses messageHandler as its callback on the given looper; setLooper replaces
        // it later.
        this.handler = new zzi(looper, this.messageHandler);
        this.connectionTracker = ConnectionTracker.getInstance();
        this.unbindDelayMillis = 5000L;
        this.lingerTimeoutMillis = 300000L;
        this.executor = executor;
    }

    @Override
    public final void unbindServiceInternal(ServiceIdentifier key, ServiceConnection conn, String str) {
        // A null connection is rejected before the lock is taken.
        Preconditions2.checkNotNullWithMessage(conn, StringDecoder.decode("}yq{r"));
        synchronized (this.connectionStatus) {
            ConnectionState state = (ConnectionState)this.connectionStatus.get(key);
            // Unbinding an unknown key, or a connection not registered under it, throws
            // IllegalStateException with the key in the message.
            if (state == null) {
                String keyString = key.toString();
                String msg = StringDecoder.decode("}yqtz") + keyString;
                throw new IllegalStateException(msg);
            }

            if (!state.containsConnection(conn)) {
                String keyString2 = key.toString();
                String msg2 = StringDecoder.decode("}yqt{") + keyString2;
                throw new IllegalStateException(msg2);
            }

            state.removeServiceConnection(conn, str);
            // Unbinding is deferred. Message 0 carries the key as obj, and a bind for that key
            // within the delay removes the message, which keeps the binding.
            if (state.hasNoConnections()) {
                Message msg3 = handler.obtainMessage(0, key);
                handler.sendMessageDelayed(msg3, this.unbindDelayMillis);
            }
            return;
        }
    }

    @Override
    public final boolean bindServiceInternal(ServiceIdentifier key, ServiceConnection connection, String contextName, @Nullable Executor executor) {
        Preconditions2.checkNotNullWithMessage(connection, StringDecoder.decode("}yq{r"));

        synchronized (this.connectionStatus) {
            ConnectionState connectionState = (ConnectionState)this.connectionStatus.get(key);
            // A per-call executor takes precedence; otherwise the manager-wide one is used, which
            // may be null.
            if (executor == null) {
                executor = this.executor;
            }

            // For the first caller on a key, the code registers the caller, binds, and stores the
            // state even if the bind failed; a failed bind leaves state 2, so the next caller
            // rebinds.
            if (connectionState == null) {     // not connected to anything
                connectionState = new ConnectionState(this, key);
                connectionState.addServiceConnection(connection, connection, contextName);
                connectionState.bindService(contextName, executor);
                this.connectionStatus.put(key, connectionState);
            } else {
                // Cancels any pending delayed unbind for this key, since a new caller is joining.
                this.handler.removeMessages(0, key);
                // Registering the same connection twice under one key throws.
                if (connectionState.containsConnection(connection)) {
                    String keyString = key.toString();
                    String msg2 = StringDecoder.decode("}yqty") + keyString;
                    throw new IllegalStateException(msg2);
                }

                connectionState.addServiceConnection(connection, connection, contextName);
                int scState = connectionState.getState();
                // In state 1, the caller gets onServiceConnected at once with the cached component
                // and binder while the lock is still held. State 2 triggers a rebind. In state 3
                // the caller waits for ConnectionState's own onServiceConnected.
                switch (scState) {
                    case 1:
                        connection.onServiceConnected(connectionState.getComponentName(), connectionState.getBinder());
                        break;
                    case 2:
                        connectionState.bindService(contextName, executor);
                        break;
                    default:
                        break;
                }
            }

            // Returns the flag from the latest bind attempt, which can be true before any
            // connection has arrived.
            return connectionState.isBound();
        }
    }


    /**
     * Written under the same lock that bindServiceInternal holds when it reads the default
     * executor.
     */
    public final void setExecutor2(@Nullable Executor executor) {
        synchronized (this.connectionStatus) {
            this.executor = executor;
        }

    }

    /**
     * Later posts and removeMessages calls go to the new handler.
     */
    public final void setLooper(Looper looper) {
        synchronized (this.connectionStatus) {
            this.handler = new zzi(looper, this.messageHandler);
        }

        return;
    }

    /**
     * These static accessors let ConnectionState and ConnectionMessageHandler reach the manager's
     * fields.
     */
    public static HashMap getConnectionStatus(ConnectionManager m) {
        return m.connectionStatus;
    }

    public static ConnectionTracker getConnectionTracker(ConnectionManager m) {
        return m.connectionTracker;
    }

    public static Handler getHandler(ConnectionManager m) {
        return m.handler;
    }

    public static Context getApplicationContext(ConnectionManager m) {
        return m.applicationContext;
    }

    public static long getLingerTimeoutMillis(ConnectionManager m) {
        return m.lingerTimeoutMillis;
    }
}
