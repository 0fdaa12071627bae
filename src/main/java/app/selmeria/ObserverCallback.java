package app.selmeria;

import android.content.Context;
import android.content.ServiceConnection;
import android.os.HandlerThread;
import android.os.Looper;

import java.util.concurrent.Executor;

import annotation.Nullable;

/**
 * Process-wide supervisor through which clients bind to and unbind from services; connections
 * to the same service share one binding (see ConnectionManager).
 */
public abstract class ObserverCallback {

    private static final Object lock = new Object();
    @Nullable
    private static ConnectionManager instance;
    @Nullable
    private static HandlerThread handlerThread;

    public static ObserverCallback getInstance(Context context) {
        synchronized (lock) {
            if (instance == null) {
                instance = new ConnectionManager(context.getApplicationContext(), context.getMainLooper(), null);
            }
        }
        return instance;
    }

    /** Thread on which supervisors created with a background looper run their messages. */
    public static HandlerThread getOrStartHandlerThread() {
        synchronized (lock) {
            if (handlerThread == null) {
                handlerThread = new HandlerThread("GoogleApiHandler", 9);
                handlerThread.start();
            }
            return handlerThread;
        }
    }

    public static Looper getLooper() {
        return getOrStartHandlerThread().getLooper();
    }

    public abstract boolean bindServiceInternal(ServiceIdentifier key, ServiceConnection connection, String contextName, @Nullable Executor executor);

    public abstract void unbindServiceInternal(ServiceIdentifier key, ServiceConnection connection, String contextName);

    public boolean bindService(ServiceIdentifier key, ServiceConnection connection, String contextName) {
        return bindServiceInternal(key, connection, contextName, null);
    }

    public void unbindService(ServiceIdentifier key, ServiceConnection connection, String contextName) {
        unbindServiceInternal(key, connection, contextName);
    }
}
