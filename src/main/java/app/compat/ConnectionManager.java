/*
 * Keeps a lazily bound connection to one service along with the work waiting for it. bindOrQueue
 * starts a bind on first use and queues tasks while binding is in progress. BindingConnection,
 * ConnectTask and DisconnectTask update that state on a background handler shared per thread name.
 * When the service dies, the death recipient notifies the listener or fails the queued tasks, and
 * then fails every attached completion source.
 */
package app.compat;

import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Process;
import android.os.RemoteException;

import com.telnenor.security.StringDecoder;

import app.annotation.GuardedBy;
import app.annotation.Nullable;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class ConnectionManager {

  public final String threadName;

  /**
   * Shared by all managers in the process and keyed by thread name, so managers with the same name
   * share one background thread.
   */
  public static final Map handlers = new HashMap();

  public final Intent bindIntent;
  public final BinderConverter host;

  public final Context context;
  public final PrefixedLogger log;

  @Nullable
  public ServiceConnection connection;
  @Nullable
  public IInterface service;
  /**
   * Set while a bind is in progress; new tasks are then queued rather than run until ConnectTask
   * or DisconnectTask clears it.
   */
  public boolean binding;

  /**
   * Tasks waiting for the service. ConnectTask drains them; they are failed and cleared when the
   * bind is refused or the service dies with no listener.
   */
  public final List pending = new ArrayList();

  /**
   * Completion sources of tasks in flight; each removes itself when it completes, and failAll
   * fails and empties the rest.
   */
  @GuardedBy("attachedRemoteTasksLock")
  public final Set attachedTasks = new HashSet();
  public final Object lock = new Object();

  public final IBinder.DeathRecipient deathRecipient;

  /**
   * Count of tasks started through enqueueTask; finishTask posts the unbinder only when the count
   * drops to zero or was already zero.
   */
  @GuardedBy("attachedRemoteTasksLock")
  public final AtomicInteger activeCount = new AtomicInteger(0);
  public final WeakReference callbackRef;

  public ConnectionManager(
          Context context,
          PrefixedLogger log,
          String threadName,
          Intent bindIntent,
          BinderConverter host,
          @Nullable CompletionListener listener) {

    ConnectionManager manager = this;
    // On service death, a listener that is still reachable is notified instead of the queue being
    // failed; either way, all attached completion sources fail afterwards.
    deathRecipient = () -> {
      manager.log.info(StringDecoder.decode("\u007fxs"));
      CompletionListener callback = (CompletionListener) manager.callbackRef.get();

      if (callback != null) {
        manager.log.info(StringDecoder.decode("\u007fxp"));
        callback.onComplete();
      } else {
        manager.log.info(StringDecoder.decode("\u007fxq"), manager.threadName);

        for (CallbackTask task : (List<CallbackTask>) manager.pending) {
          task.reportError(manager.createRemoteException());
        }
        manager.pending.clear();
      }

      manager.failAll();
    };

    this.context = context;
    this.log = log;
    this.threadName = threadName;
    this.bindIntent = bindIntent;
    this.host = host;
    callbackRef = new WeakReference(listener);
  }

  /**
   * With no service and no bind in progress, this starts a bind and queues the task. With a bind
   * in progress it only queues the task. Otherwise it calls task.run() directly.
   */
  public static void bindOrQueue(ConnectionManager manager, CallbackTask task) {
    if (manager.service == null && !manager.binding) {
      manager.log.info(StringDecoder.decode("\u007fxv"));
      manager.pending.add(task);

      BindingConnection c = new BindingConnection(manager, null);
      manager.connection = c;
      manager.binding = true;

      boolean success =
          manager.context.bindService(manager.bindIntent, c, Context.BIND_AUTO_CREATE);

      // A refused bind brings no callback, so the queued tasks are failed here instead of waiting
      // forever.
      if (!success) {
        manager.log.info(StringDecoder.decode("\u007fxw"));
        manager.binding = false;

        for (CallbackTask t : (List<CallbackTask>) manager.pending) {
          t.reportError(new DisconnectedException());
        }
        manager.pending.clear();
      }
      return;
    }

    if (manager.binding) {
      manager.log.info(StringDecoder.decode("\u007fxt"));
      manager.pending.add(task);
      return;
    }

    task.run();
  }

  public static void linkDeathRecipient(ConnectionManager manager) {
    manager.log.info(StringDecoder.decode("\u007fxu"));
    try {
      // The service must already be set; a RemoteException means the remote process has already
      // died, and it is only logged.
      manager.service.asBinder().linkToDeath(manager.deathRecipient, 0);
    } catch (RemoteException e) {
      manager.log.errorWithCause(e, StringDecoder.decode("\u007fxz"));
    }
  }

  public static void unlinkDeathRecipient(ConnectionManager manager) {
    manager.log.info(StringDecoder.decode("\u007fx{"));
    manager.service.asBinder().unlinkToDeath(manager.deathRecipient, 0);
  }

  /**
   * Starts the background thread for this name on first request and reuses it later; holding the
   * map lock keeps two callers from starting duplicate threads.
   */
  public final Handler getHandler() {
    synchronized (handlers) {
      if (!handlers.containsKey(threadName)) {
        HandlerThread thread = new HandlerThread(threadName, Process.THREAD_PRIORITY_BACKGROUND);
        thread.start();
        handlers.put(threadName, new Handler(thread.getLooper()));
      }
      return (Handler) handlers.get(threadName);
    }
  }

  @Nullable
  public final IInterface currentService() {
    return service;
  }

  /**
   * Tracks the completion source until its task finishes so that failAll can reach it, then posts
   * the task's cleanup to the handler; a nonzero count before incrementing only causes a log line.
   */
  public final void enqueueTask(CallbackTask task, @Nullable TaskCompletionSource completion) {
    synchronized (lock) {
      attachedTasks.add(completion);
      completion
          .getTask()
          .addOnCompleteListener(
              result -> {
                synchronized (lock) {
                  attachedTasks.remove(completion);
                }
              });
    }

    synchronized (lock) {
      if (activeCount.getAndIncrement() > 0) {
        log.debug(StringDecoder.decode("\u007f\u007fr"));
      }
    }

    DeferredCleanup cleanup = new DeferredCleanup(this, task.getCallback(), task);
    getHandler().post(cleanup);
  }

  public final void finishTask(TaskCompletionSource completion) {
    synchronized (lock) {
      attachedTasks.remove(completion);
    }

    synchronized (lock) {
      // For example, with two active tasks the first finish leaves 1 and returns with the service
      // still bound; the second reaches 0 and falls through to post the unbinder.
      if (activeCount.get() > 0) {
        int remaining = activeCount.decrementAndGet();
        if (remaining > 0) {
          log.info(StringDecoder.decode("\u007f\u007fs"));
          return;
        }
      }
    }

    ServiceUnbinder unbinder = new ServiceUnbinder(this);
    getHandler().post(unbinder);
  }

  public final RemoteException createRemoteException() {
    return new RemoteException(
        String.valueOf(threadName).concat(StringDecoder.decode("\u007f\u007fp")));
  }

  public final void failAll() {
    synchronized (lock) {
      for (Object obj : attachedTasks) {
        TaskCompletionSource completion = (TaskCompletionSource) obj;
        completion.trySetException(createRemoteException());
      }
      attachedTasks.clear();
    }
  }

  public static Context getContext(ConnectionManager manager) {
    return manager.context;
  }

  public static ServiceConnection getConnection(ConnectionManager manager) {
    return manager.connection;
  }

  public static IInterface serviceOf(ConnectionManager manager) {
    return manager.service;
  }

  public static PrefixedLogger getLog(ConnectionManager manager) {
    return manager.log;
  }

  public static BinderConverter getHost(ConnectionManager manager) {
    return manager.host;
  }

  public static List getPending(ConnectionManager manager) {
    return manager.pending;
  }

  public static void clearConnection(ConnectionManager manager, ServiceConnection connection) {
    manager.connection = null;
  }

  public static void setBinding(ConnectionManager manager, boolean binding) {
    manager.binding = false;
  }

  public static void setService(ConnectionManager manager, IInterface service) {
    manager.service = service;
  }

  public static void failPendingTasks(ConnectionManager manager) {
    manager.failAll();
  }
}
