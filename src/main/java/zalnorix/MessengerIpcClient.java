/*
 * Process-wide entry point that numbers requests and hands them to the current IpcConnection,
 * returning each request's task. It owns the application context and a one-thread scheduler that
 * every connection uses for binding work, sending and timeouts. When the current connection
 * refuses a request because it is unbinding or closed, a fresh connection replaces it and takes
 * the request.
 */
package zalnorix;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import concurrent.GuardedBy;
import com.google.android.gms.common.util.concurrent.NamedThreadFactory;
import com.google.android.gms.internal.cloudmessaging.zze;
import com.google.android.gms.tasks.Task;
import com.telnenor.security.jt0ocfjrn74h8urchg2ioa457k;

import annotation.Internal;
import annotation.Nullable;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

public final class MessengerIpcClient {
	public final Context context;
	public final ScheduledExecutorService scheduler;
	@Nullable
	@GuardedBy("MessengerIpcClient.class")
	public static MessengerIpcClient instance;
	@GuardedBy("this")
	public int nextId = 1;
	@GuardedBy("this")
	public IpcConnection connection = new IpcConnection(this, null);

	@Internal
	public MessengerIpcClient(Context context, ScheduledExecutorService scheduler) {
		this.scheduler = scheduler;
		// Only the application context is kept, not the context passed in.
		this.context = context.getApplicationContext();
	}

	public static synchronized MessengerIpcClient getInstance(Context context) {
		if (instance == null) {
			zze.zza();
			var name = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~zwtz");
			// One thread runs connect, send, disconnect and timeout work one at a time; the
			// unconfigurable wrapper stops callers from changing the pool.
			var scheduler = Executors.newScheduledThreadPool(1, new NamedThreadFactory(name));
			instance = new MessengerIpcClient(context, Executors.unconfigurableScheduledExecutorService(scheduler));
		}
		return instance;
	}

	public final Task<Void> sendAck(int ipcType, Bundle bundle) {
		return submit(new AckRequest(nextId(), 2, bundle));
	}

	public final Task<Bundle> sendData(int ipcType, Bundle bundle) {
		return submit(new DataRequest(nextId(), 1, bundle));
	}

	/**
	 * Synchronized on the client so checking and replacing the connection happen as one step.
	 */
	public final synchronized <T> Task<T> submit(PendingRequest<T> req) {
		if (Log.isLoggable(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~zwtz"), 3)) {
			var str = String.valueOf(req);
			var sb = new StringBuilder(str.length() + 9);
		}

		// A new connection starts in state 0, where enqueue always returns true, so the second
		// call cannot be refused.
		if (!connection.enqueue(req)) {
			connection = new IpcConnection(this, null);
			connection.enqueue(req);
		}
		// The task is returned even if binding already failed, in which case it is already failed.
		return req.taskSource.getTask();
	}

	public static Context getContext(MessengerIpcClient manager) {
		return manager.context;
	}

	public static ScheduledExecutorService getScheduler(MessengerIpcClient manager) {
		return manager.scheduler;
	}

	public final synchronized int nextId() {
		return nextId++;
	}
}
