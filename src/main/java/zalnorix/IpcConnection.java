/*
 * Manages one bound-service session through an integer state: 0 idle, 1 binding, 2 connected, 3
 * unbinding after going idle, 4 closed. enqueue starts a bind from state 0 with a 30-second
 * connect timeout, queues in states 1 and 2, and refuses in later states so the caller builds a
 * new connection. Binder callbacks only post work to the scheduler, where ConnectRunnable reaches
 * state 2 and RequestSender moves requests from pendingQueue into activeRequests keyed by id.
 * Replies, timeouts and errors remove them, and once both collections are empty the connection
 * unbinds itself; mutable state is guarded by this object's monitor.
 */
package zalnorix;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.Looper;
import android.os.Messenger;
import android.util.Log;
import android.util.SparseArray;

import stats.ConnectionTracker;
import app.selmeria.Preconditions2;
import com.welvatix.DRUM_TUNER_DrumtunePRO_Drums_Percussion_Tuning.Logger;
import com.google.android.gms.internal.cloudmessaging.zzf;
import com.telnenor.security.jt0ocfjrn74h8urchg2ioa457k;

import concurrent.GuardedBy;
import annotation.ClientStep;
import annotation.Nullable;

import java.util.ArrayDeque;
import java.util.Queue;
import java.util.concurrent.TimeUnit;

public final class IpcConnection implements ServiceConnection {
	/**
	 * Supplies the application context for binding and the scheduler used for all connection work.
	 */
	public final MessengerIpcClient manager;
	/**
	 * Given as replyTo on each outgoing message; its handler is built from the main looper and a
	 * ReplyHandler for this connection.
	 */
	public final Messenger replyMessenger;

	@GuardedBy("this")
	public int state;
	@GuardedBy("this")
	public final Queue<PendingRequest<?>> pendingQueue;
	@GuardedBy("this")
	public final SparseArray<PendingRequest<?>> activeRequests;
	/**
	 * Set only by ConnectRunnable under the lock; null until state 2.
	 */
	public RemoteSender sender;

	public IpcConnection(MessengerIpcClient manager, ConnectionOptions options) {
		this.manager = manager;
		state = 0;
		replyMessenger = new Messenger(new zzf(
				Looper.getMainLooper(),
				new ReplyHandler(this)
		));
		pendingQueue = new ArrayDeque<>();
		activeRequests = new SparseArray<>();
	}

	public final synchronized void failWith(int i, @Nullable String errStr) {
		closeWithError(i, errStr, null);
	}

	/**
	 * From state 1 or 2 it unbinds, fails every queued and active request with one shared
	 * RequestException, and clears both collections. From 3 the unbind has already happened, so it
	 * only marks state 4; states 4 and 5 are left unchanged, so repeated errors do nothing. State
	 * 0 throws, so it must only follow a bind attempt.
	 */
	public final synchronized void closeWithError(int errCode, @Nullable String errStr, @Nullable Throwable cause) {
		if (Log.isLoggable(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~zwtz"), 3)) {
			String valueOf = String.valueOf(errStr);
			String prefix = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~zwuz");
			if (valueOf.length() != 0) {
				prefix.concat(valueOf);
			}
		}

		switch (state) {
			case 0:
				throw new IllegalStateException();
			case 1:
			case 2:
				if (Log.isLoggable(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~zwtz"), 2)) {
					Logger.log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~zwtz"), jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~zwuy"));
				}
				// State is changed first, so any enqueue after this returns false and the request
				// goes to a fresh connection.
				state = 4;
				ConnectionTracker.getInstance().unbindService(MessengerIpcClient.getContext(manager), this);
				var requestException = new RequestException(errCode, errStr, cause);
				for (var request : pendingQueue) {
					request.fail(requestException);
				}
				pendingQueue.clear();
				// SparseArray has no iterator, so values are read by index.
				for (int i = 0; i < activeRequests.size(); i++) {
					activeRequests.valueAt(i).fail(requestException);
				}
				activeRequests.clear();
				return;
			// Already unbound and emptied by maybeUnbind; only record closure.
			case 3:
				state = 4;
				return;
			case 4:
			case 5:
				return;
			default:
				return;
		}
	}

	/**
	 * Runs RequestSender on the scheduler rather than inline; several runs may be queued, and each
	 * stops once the queue is empty or the state is not 2.
	 */
	public final void startSending() {
		MessengerIpcClient.getScheduler(manager).execute(new RequestSender(this));
	}

	/**
	 * Scheduled 30 seconds after a successful bind call; acts only if the connection is still
	 * binding, so one that connected or closed meanwhile is unaffected.
	 */
	public final synchronized void onConnectTimeout() {
		if (state == 1) {
			failWith(1, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~zwux"));
		}
	}

	/**
	 * Called by TimeoutRunnable; an id that is no longer active means the reply arrived or the
	 * connection closed, so nothing happens. Otherwise the request is removed, failed with code 3,
	 * and the connection may unbind if it was the last one.
	 */
	public final synchronized void onTimeout(int requestId) {
		var req = activeRequests.get(requestId);
		if (req != null) {
			StringBuilder stringBuilder = new StringBuilder(31);
			stringBuilder.append(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~zwu\u007f"));
			stringBuilder.append(requestId);
			Logger.log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~zwtz"), stringBuilder.toString());
			activeRequests.remove(requestId);
			req.fail(new RequestException(3, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~zwu~"), null));
			maybeUnbind();
		}
	}

	/**
	 * Unbinds only when connected and nothing is queued or in flight; state 3 makes enqueue
	 * refuse, so the next submit creates a new connection instead of reusing this one.
	 */
	public final synchronized void maybeUnbind() {
		if (state == 2 && pendingQueue.isEmpty() && activeRequests.size() == 0) {
			if (Log.isLoggable(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~zwtz"), 2)) {
				Logger.log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~zwtz"), jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~zwu}"));
			}
			state = 3;
			ConnectionTracker.getInstance().unbindService(MessengerIpcClient.getContext(manager), this);
		}
	}

	/**
	 * Returns false only for states other than 0, 1 and 2, which tells MessengerIpcClient to
	 * replace this connection.
	 */
	public final synchronized boolean enqueue(PendingRequest<?> req) {
		switch (state) {
			case 0:
				// Queued before binding so RequestSender sends it once ConnectRunnable reaches
				// state 2.
				pendingQueue.add(req);
				Preconditions2.checkState(state == 0);
				if (Log.isLoggable(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~zwtz"), Log.VERBOSE)) {
					Logger.log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~zwtz"), jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~zwu|"));
				}
				state = 1;

				var intent = new Intent(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}|q|~"));
				intent.setPackage(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("z\u007f"));
				try {
					// A false result or a SecurityException both close with code 0, failing the
					// request just queued; true is still returned because that request now belongs
					// to this connection and its task carries the failure.
					boolean bound = ConnectionTracker.getInstance().bindService(MessengerIpcClient.getContext(manager), intent, this, Context.BIND_AUTO_CREATE);
					if (!bound) {
						failWith(0, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~zwus"));
					} else {
						// Connect timeout: 30 seconds after the bind call, onConnectTimeout fails
						// the connection if it is still in state 1.
						MessengerIpcClient.getScheduler(manager).schedule(this::onConnectTimeout, 30, TimeUnit.SECONDS);
					}
				} catch (SecurityException e) {
					closeWithError(0, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~zwus"), e);
				}
				return true;
			case 1:
				pendingQueue.add(req);
				return true;
			// Already connected, so a new sender run picks up this request.
			case 2:
				pendingQueue.add(req);
				startSending();
				return true;
			default:
				return false;
		}
	}

	@Override // android.content.ServiceConnection
	@ClientStep
	public final void onServiceConnected(ComponentName componentName, IBinder binder) {
		String tag = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~zwtz");
		if (Log.isLoggable(tag, 2)) {
			Logger.log(tag, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~zwur"));
		}
		MessengerIpcClient.getScheduler(manager).execute(new ConnectRunnable(this, binder));
	}

	@Override // android.content.ServiceConnection
	@ClientStep
	public final void onServiceDisconnected(ComponentName componentName) {
		String tag = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~zwtz");
		if (Log.isLoggable(tag, 2)) {
			Logger.log(tag, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}{py"));
		}
		MessengerIpcClient.getScheduler(manager).execute(new DisconnectRunnable(this));
	}
}
