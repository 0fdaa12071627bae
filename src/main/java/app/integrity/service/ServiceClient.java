/*
 * Runs tasks against a bound Android service. bindAndEnqueue binds on demand, holds tasks in
 * pendingTasks while a bind is under way, and runs them directly once a service is set and bound
 * is cleared. enqueueTask records each TaskCompletionSource, counts it in pendingCount, and posts
 * an EventParamsHolder to a background Handler shared by name across instances. finishTask
 * reverses that bookkeeping and posts an UnbindTask once the count reaches zero. A failed bind or
 * a dead binder fails the waiting work with exceptions.
 */
package app.integrity.service;

import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Process;
import android.os.RemoteException;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.play.core.integrity.q_2;
import com.telnenor.security.jt0ocfjrn74h8urchg2ioa457k;

import annotation.GuardedBy;
import annotation.Nullable;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

public final class ServiceClient {
    public final Context context;
    public final Logger logger;
    public final String threadName;
    public final Intent bindIntent;
    public final q_2 integrityManager;
    /**
     * Held weakly, so the callback can be collected; the death handler then falls back to failing
     * the queued tasks itself.
     */
    public final WeakReference callbackRef;

    /**
     * Tasks waiting for a bind to complete; emptied when the bind fails or the binder dies with no
     * callback left.
     */
    public final List pendingTasks = new ArrayList();

    @GuardedBy("attachedRemoteTasksLock")
    public final Set attachedTasks = new HashSet();

    @Nullable
    public IInterface service;

    /**
     * True from the bind attempt until clearBound resets it or bindService reports failure; while
     * true, new tasks are queued instead of run.
     */
    public boolean bound;

    @Nullable
    public ServiceConnection connection;

    public final Object lock = new Object();
    public final IBinder.DeathRecipient deathRecipient;

    /**
     * Number of enqueueTask calls not yet matched by finishTask.
     */
    @GuardedBy("attachedRemoteTasksLock")
    public final AtomicInteger pendingCount = new AtomicInteger(0);

    /**
     * Static, so instances with the same threadName share one HandlerThread and Handler.
     */
    public static final Map handlers = new HashMap();

    public ServiceClient(Context ctx, Logger logger, String name, Intent bindIntent, q_2 mgr, @Nullable ParamKeyIterator callback, byte[] unused) {
        final ServiceClient client = this;
        // When the remote process dies, either notify the callback or fail every waiting task.
        this.deathRecipient = () -> {
            client.logger.d(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("\u007fxs"));
            final ParamKeyIterator cb = (ParamKeyIterator) client.callbackRef.get();
            if (cb != null) {
                client.logger.d(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("\u007fxp"));
                cb.a();
            } else {
                client.logger.d(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("\u007fxq"), client.threadName);
                final Iterator iter = client.pendingTasks.iterator();
                while (iter.hasNext()) {
                    final PendingTask next = (PendingTask) iter.next();
                    next.a(client.newRemoteException());
                }
                client.pendingTasks.clear();
            }
            // Runs in both branches, so attached completion sources fail even when the callback
            // handled the death.
            client.failAllTasks();
        };
        this.context = ctx;
        this.logger = logger;
        this.threadName = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("\u007fxr");
        this.bindIntent = bindIntent;
        this.integrityManager = mgr;
        this.callbackRef = new WeakReference(callback);
    }

    // Binds to the service when neither connected nor binding; otherwise queues or runs the task.
    public static void bindAndEnqueue(ServiceClient client, PendingTask task) {
        // With service null and bound false, the task is queued and a bind starts. With bound
        // true, whatever the service, it is queued at the next branch. Only with a service set and
        // bound false does it run at once.
        if (client.service == null && !client.bound) {
            client.logger.d(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("\u007fxv"));
            client.pendingTasks.add(task);
            final AdCreatorHost host = new AdCreatorHost(client, null);
            client.connection = host;
            // Set before bindService is called and reset below if the call returns false.
            client.bound = true;
            // A false return means no connection callback will follow, so queued tasks are failed
            // here rather than left waiting.
            if (!client.context.bindService(client.bindIntent, host, Context.BIND_AUTO_CREATE)) {
                client.logger.d(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("\u007fxw"));
                client.bound = false;
                final Iterator iter = client.pendingTasks.iterator();
                while (iter.hasNext()) {
                    final PendingTask next = (PendingTask) iter.next();
                    next.a(new BindFailedException());
                }
                client.pendingTasks.clear();
            }
            return;
        }

        if (client.bound) {
            client.logger.d(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("\u007fxt"));
            client.pendingTasks.add(task);
            return;
        }

        task.run();
    }

    public static void linkDeath(ServiceClient client) {
        client.logger.d(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("\u007fxu"));
        try {
            // A RemoteException is only logged, and the client continues without death
            // notification.
            client.service.asBinder().linkToDeath(client.deathRecipient, 0);
        } catch (RemoteException e) {
            client.logger.c(e, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("\u007fxz"));
        }
    }

    public static void unlinkDeath(ServiceClient client) {
        client.logger.d(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("\u007fx{"));
        client.service.asBinder().unlinkToDeath(client.deathRecipient, 0);
    }

    /**
     * Synchronized on the shared map, so concurrent first calls for one name start only one
     * thread, at background priority.
     */
    public final Handler getHandler() {
        synchronized (handlers) {
            if (!handlers.containsKey(threadName)) {
                final HandlerThread thread = new HandlerThread(threadName, Process.THREAD_PRIORITY_BACKGROUND);
                thread.start();
                handlers.put(threadName, new Handler(thread.getLooper()));
            }

            return (Handler) handlers.get(threadName);
        }
    }

    public final void enqueueTask(PendingTask task, @Nullable TaskCompletionSource source) {
        synchronized (lock) {
            attachedTasks.add(source);
            source.getTask().addOnCompleteListener(task1 -> {
               synchronized (lock) {
                   attachedTasks.remove(source);
               }
            });
        }

        synchronized (lock) {
            // Counts 0 to 1 silently; any call that finds the count already above zero, such as 1
            // to 2, logs that another request is in flight.
            if (pendingCount.getAndIncrement() > 0) {
                logger.a(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("\u007f\u007fr"));
            }
        }

        // The holder carries task.c() and the task and runs on the handler thread, after anything
        // posted earlier.
        final EventParamsHolder holder = new EventParamsHolder(this, task.c(), task);
        getHandler().post(holder);
    }

    public final void finishTask(final TaskCompletionSource attachedTask) {
        synchronized (lock) {
            attachedTasks.remove(attachedTask);
        }

        synchronized (lock) {
            // From 2 the count drops to 1 and the method returns, keeping the connection. From 1
            // it drops to 0 and falls through. At 0, the short-circuit skips the decrement and the
            // UnbindTask is still posted.
            if (pendingCount.get() > 0 && pendingCount.decrementAndGet() > 0) {
                logger.d(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("\u007f\u007fs"));
                return;
            }
        }

        final Runnable remover = new UnbindTask(this);
        // Posted to the same handler as the request holders, so it runs after them.
        getHandler().post(remover);
    }

    public final RemoteException newRemoteException() {
        final String name = String.valueOf(threadName);
        // The message is threadName followed by a fixed suffix.
        final String msg = name.concat(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("\u007f\u007fp"));
        return new RemoteException(msg);
    }

    public final void failAllTasks() {
        synchronized (lock) {
            final Iterator iter = attachedTasks.iterator();
            while (iter.hasNext()) {
                final TaskCompletionSource next = (TaskCompletionSource) iter.next();
                // A fresh exception goes to each source; trySetException leaves sources that have
                // already completed unchanged.
                next.trySetException(newRemoteException());
            }
            attachedTasks.clear();
        }
    }

    public static Context getContext(ServiceClient client) {
        return client.context;
    }

    public static ServiceConnection getConnection(ServiceClient client) {
        return client.connection;
    }

    public static IInterface serviceOf(ServiceClient client) {
        return client.service;
    }

    public static Logger getLogger(ServiceClient client) {
        return client.logger;
    }

    public static List getPendingTasks(ServiceClient client) {
        return client.pendingTasks;
    }

    /**
     * The connection argument is ignored, and the field is set to null.
     */
    public static void clearConnection(ServiceClient client, ServiceConnection connection) {
        client.connection = null;
    }

    /**
     * The value argument is ignored, and bound is set to false.
     */
    public static void clearBound(ServiceClient client, boolean value) {
        client.bound = false;
    }

    public static void setService(ServiceClient client, IInterface service) {
        client.service = service;
    }

    public static void failAllTasksOf(ServiceClient client) {
        client.failAllTasks();
    }

    @Nullable
    public final IInterface getService() {
        return service;
    }
}
