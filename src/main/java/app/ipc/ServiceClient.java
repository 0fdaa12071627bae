/*
 * Base for a client that binds an Android service and runs its connection state on a main-thread
 * Handler. onDisconnected starts a connection: it checks availability, then binds using the
 * subclass's action and the found package. onServiceConnected passes the binder to the subclass's
 * initialize, and the service replies through ServiceCallbackImpl.registerCallback. That call
 * posts a ConnectedTask, which checks the result and descriptor, builds the typed interface and
 * calls onSuccess on the state callbacks. onConnected reverses this: it calls onFailure on the
 * callbacks, clears the queued tasks and unbinds. The started flag gates every notification.
 */
package app.ipc;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;
import android.os.Message;
import android.os.RemoteException;

import app.share.ConnectionChecker;
import app.share.ConnectionResult2;

import com.welvatix.DRUM_TUNER_DrumtunePRO_Drums_Percussion_Tuning.Logger;
import com.telnenor.security.jt0ocfjrn74h8urchg2ioa457k;

import java.util.ArrayList;

public abstract class ServiceClient <T extends IInterface> implements ControlCallbacks {

    public final class ServiceCallbackImpl extends app.ipc.ServiceCallback.Stub {
        @Override
        public final void registerCallback(String str, IBinder iBinder) {
            // This can be called on a binder thread. Message 1 moves the ConnectedTask onto the
            // handler's thread.
            ServiceClient.this.handler.sendMessage(ServiceClient.this.handler.obtainMessage(1, new ConnectedTask(str, iBinder)));
        }
    }


    /**
     * Each holder adds itself to pendingTasks when built, so teardown can clear its listener.
     * dispatch then runs execute with either the listener or null.
     */
    public abstract class ListenerHolder<TListener> {
        public TListener listener;

        public ListenerHolder(TListener listener) {
            this.listener = listener;
            synchronized (ServiceClient.this.pendingTasks) {
                ServiceClient.this.pendingTasks.add(this);
            }
        }

        public abstract void execute(TListener tlistener);

        public final void clear() {
            // Clearing and reading lock the holder, so teardown and dispatch see one consistent
            // value.
            synchronized (this) {
                this.listener = null;
            }
        }

        public final void dispatch() {
            Object obj;
            synchronized (this) {
                obj = this.listener;
            }
            // execute runs outside the lock.
            execute((TListener) obj);
        }
    }

    public final class ConnectedTask extends ListenerHolder<Boolean> {
        public final IBinder binder;
        public final ConnectionResult2 result;

        public ConnectedTask(String str, IBinder iBinder) {
            // The Boolean is only a liveness marker, and its value is never read.
            super(Boolean.valueOf(true));
            // The result string is parsed now; a null or unknown name becomes UNKNOWN_ERROR.
            this.result = ServiceClient.parseConnectionResult(str);
            this.binder = iBinder;
        }

        @Override
        public final void execute(Boolean _success) {
            // the listener is cleared to null once the client is torn down
            if (_success != null) {
                switch (result) {
                    case SUCCESS:
                        try {
                            // The binder must report the subclass's descriptor.
                            // getInterfaceDescriptor can throw RemoteException, which is caught
                            // below.
                            if (getDescriptor().equals(this.binder.getInterfaceDescriptor())) {
                                ServiceClient.this.service = createInterface(this.binder);
                                if (ServiceClient.this.service != null) {
                                    ServiceClient.this.notifyConnected();
                                    return;
                                }
                            }
                        } catch (RemoteException e) {
                        }
                        // A descriptor mismatch, a null interface or a RemoteException all end
                        // here: the client unbinds and reports INTERNAL_ERROR.
                        ServiceClient.this.resetService();
                        ServiceClient.this.notifyConnectionFailed(ConnectionResult2.INTERNAL_ERROR);
                        return;
                    default:
                        // Any non-SUCCESS result is forwarded unchanged.
                        ServiceClient.this.notifyConnectionFailed(this.result);
                        return;
                }
            }
        }


    }

    /**
     * Built with no Looper argument, so the handler uses the constructing thread's looper, which
     * the constructor requires to be the main one.
     */
    public final class MessageHandler extends Handler {
        @Override
        public final void handleMessage(Message message) {
            // 1: service callback, 2: queued task, 3: connection failure, 4: connected callback
            if (message.what == 3) {
                ServiceClient.this.notifyConnectionFailed((ConnectionResult2) message.obj);
            } else if (message.what == 4) {
                synchronized (ServiceClient.this.connectedCallbacks) {
                    // The callback runs only if the client is started and connected and the
                    // callback is still registered.
                    if (ServiceClient.this.started && ServiceClient.this.isConnected() && ServiceClient.this.connectedCallbacks.contains(message.obj)) {
                        ((StateCallback) message.obj).onSuccess();
                    }
                }
            } else if (message.what != 2 || ServiceClient.this.isConnected()) {
                // Reaching here means code 1, or code 2 while connected. Tasks with code 2 are
                // dropped while disconnected, and other codes are ignored.
                if (message.what == 2 || message.what == 1) {
                    ((ListenerHolder) message.obj).dispatch();
                }
            }
        }
    }

    public final class ServiceConnectionImpl implements ServiceConnection {
        @Override
        public final void onServiceConnected(ComponentName componentName, IBinder iBinder) {
            ServiceClient.this.handleBinder(iBinder);
        }

        @Override
        public final void onServiceDisconnected(ComponentName componentName) {
            // Clearing service makes isConnected false before the callbacks hear of the loss.
            ServiceClient.this.service = null;
            ServiceClient.this.notifyDisconnected();
        }
    }


    public final Context context;
    public ServiceConnection connection;
    /**
     * True while notifyConnected or notifyDisconnected is looping, so a re-entrant notifyConnected
     * fails its state check.
     */
    public boolean dispatching;
    public boolean dispatchingFailure;
    public final Handler handler;
    public ArrayList<StateCallback> connectedCallbacks;
    public final ArrayList<StateCallback> notifiedCallbacks;
    public ArrayList<ResultCallback> failedCallbacks;
    /**
     * Every ListenerHolder built since the last teardown.
     */
    public final ArrayList<ListenerHolder<?>> pendingTasks;
    /**
     * Non-null exactly while connected; isConnected and requireService test it.
     */
    public T service;
    /**
     * Set by onDisconnected and cleared by onConnected. While false, all connection notifications
     * are suppressed.
     */
    public boolean started;

    public abstract T createInterface(IBinder iBinder);

    public abstract String getAction();

    public abstract String getDescriptor();

    /**
     * Receives the bound service as a RemoteImageSink plus the callback, and must send the
     * subclass's init request.
     */
    public abstract void initialize(RemoteImageSink remoteImageSink, ServiceCallbackImpl serviceCallback) throws RemoteException;

    public ServiceClient(Context context, StateCallback connectionCallbacks, ResultCallback connectionFailedListener) {
        this.notifiedCallbacks = new ArrayList<StateCallback>();
        this.dispatching = false;
        this.dispatchingFailure = false;
        this.pendingTasks = new ArrayList<ListenerHolder<?>>();
        this.started = false;
        // Construction off the main thread throws IllegalStateException.
        if (Looper.getMainLooper().getThread() != Thread.currentThread()) {
            throw new IllegalStateException(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""));
        }
        this.context = Preconditions.checkNotNull(context);
        this.connectedCallbacks = new ArrayList<StateCallback>();
        // Each callback list starts with exactly one entry, which must be non-null.
        this.connectedCallbacks.add(Preconditions.checkNotNull(connectionCallbacks));
        this.failedCallbacks = new ArrayList<ResultCallback>();
        this.failedCallbacks.add(Preconditions.checkNotNull(connectionFailedListener));
        this.handler = new MessageHandler();
    }

    @Override
    public void onConnected() {
        // Callbacks are notified before started is cleared, because notifyDisconnected does
        // nothing once started is false.
        notifyDisconnected();
        this.started = false;
        synchronized (this.pendingTasks) {
            int length = this.pendingTasks.size();
            // Each queued holder is cleared, so messages already posted dispatch with null and do
            // nothing.
            for (int i = 0; i < length; i++) {
                ((ListenerHolder) this.pendingTasks.get(i)).clear();
            }
            this.pendingTasks.clear();
        }
        resetService();
    }

    @Override
    public final void onDisconnected() {
        // started is set before the check, because notifyConnectionFailed returns at once when it
        // is false.
        this.started = true;
        ConnectionResult2 result = ConnectionChecker.getConnectionResult(this.context);
        if (result != ConnectionResult2.SUCCESS) {
            // The failure is posted rather than delivered here, so callbacks hear of it on a later
            // handler turn.
            this.handler.sendMessage(this.handler.obtainMessage(3, result));
            return;
        }
        // An existing binding is logged and dropped before a new one is made.
        if (this.connection != null) {
            Logger.log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""), jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""));
            resetService();
        }
        Intent setPackage = new Intent(getAction()).setPackage(YouTubeServiceUtils.findServicePackage(this.context));
        this.connection = new ServiceConnectionImpl();
        if (!this.context.bindService(setPackage, this.connection, 129)) {
            // A false return from bindService is reported as SERVICE_MISSING through the handler.
            this.handler.sendMessage(this.handler.obtainMessage(3, ConnectionResult2.SERVICE_MISSING));
        }
    }

    public final boolean isConnected() {
        return this.service != null;
    }

    /**
     * Maps an enum constant's name to its value; for example, "SUCCESS" gives SUCCESS. A null or
     * unknown name yields UNKNOWN_ERROR.
     */
    public static ConnectionResult2 parseConnectionResult(String result) {
        try {
            return ConnectionResult2.valueOf(result);
        } catch (IllegalArgumentException e) {
            return ConnectionResult2.UNKNOWN_ERROR;
        } catch (NullPointerException e2) {
            return ConnectionResult2.UNKNOWN_ERROR;
        }
    }

    public final void resetService() {
        if (this.connection != null) {
            try {
                // Unbinding a connection that is not registered throws IllegalArgumentException.
                // It is logged, and both fields are cleared anyway.
                this.context.unbindService(this.connection);
            } catch (IllegalArgumentException e) {
                Logger.log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""), jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""), e);
            }
        }
        this.service = null;
        this.connection = null;
    }

    public final void handleBinder(IBinder iBinder) {
        try {
            // A RemoteException here is only logged, and no failure callback runs.
            initialize(RemoteImageSink.RemoteImageSinkStub.asInterface(iBinder), new ServiceCallbackImpl());
        } catch (RemoteException e) {
            Logger.log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""), jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""));
        }
    }

    public final void notifyConnected() {
        synchronized (this.connectedCallbacks) {
            // Guards against a callback re-entering this method while it is dispatching.
            Preconditions.checkState(!this.dispatching);
            this.handler.removeMessages(4);
            this.dispatching = true;
            Preconditions.checkState(this.notifiedCallbacks.size() == 0);
            ArrayList<StateCallback> connectedCallbacks = this.connectedCallbacks;
            int size = connectedCallbacks.size();
            // The size is captured first, so callbacks added mid-loop are skipped. The loop also
            // stops if a callback tears the client down or the service drops.
            for (int i = 0; i < size && this.started && isConnected(); i++) {
                if (!this.notifiedCallbacks.contains(connectedCallbacks.get(i))) {
                    ((StateCallback) connectedCallbacks.get(i)).onSuccess();
                }
            }
            this.notifiedCallbacks.clear();
            this.dispatching = false;
        }
    }

    public final void notifyDisconnected() {
        this.handler.removeMessages(4);
        synchronized (this.connectedCallbacks) {
            this.dispatching = true;
            ArrayList<StateCallback> connectedCallbacks = this.connectedCallbacks;
            int size = connectedCallbacks.size();
            // Stops as soon as teardown clears started.
            for (int i = 0; i < size && this.started; i++) {
                if (this.connectedCallbacks.contains(connectedCallbacks.get(i))) {
                    ((StateCallback) connectedCallbacks.get(i)).onFailure();
                }
            }
            this.dispatching = false;
        }
    }

    public final void notifyConnectionFailed(ConnectionResult2 result) {
        this.handler.removeMessages(4);
        synchronized (this.failedCallbacks) {
            this.dispatchingFailure = true;
            ArrayList<ResultCallback> failedCallbacks = this.failedCallbacks;
            int size = failedCallbacks.size();
            for (int i = 0; i < size; i++) {
                // Delivery stops when started is false, including midway if a callback tears the
                // client down.
                if (!this.started) {
                    return;
                }
                if (this.failedCallbacks.contains(failedCallbacks.get(i))) {
                    ((ResultCallback) failedCallbacks.get(i)).onResult(result);
                }
            }
            this.dispatchingFailure = false;
        }
    }

    public final void checkConnected() {
        if (!isConnected()) {
            throw new IllegalStateException(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""));
        }
    }

    public final T requireService() {
        // Throws IllegalStateException when not connected.
        checkConnected();
        return this.service;
    }
}
