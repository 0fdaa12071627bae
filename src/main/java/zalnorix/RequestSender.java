/*
 * Drains the pending queue while the connection is in state 2. Each request moves into
 * activeRequests, gets a 30-second timeout, and is then sent outside the lock as a Message holding
 * its type, id, the reply Messenger and a bundle with the expects-data flag, package name and
 * payload. The loop ends when the state changes or the queue empties, and in the latter case the
 * connection may unbind.
 */
package zalnorix;

import android.os.Bundle;
import android.os.Message;
import android.os.RemoteException;
import android.util.Log;

import com.telnenor.security.jt0ocfjrn74h8urchg2ioa457k;

import java.util.concurrent.TimeUnit;

public final class RequestSender implements Runnable {
	public final IpcConnection client;

	public RequestSender(IpcConnection client) {
		this.client = client;
	}

	@Override
	public final void run() {
		var client = this.client;
		while (true) {
			PendingRequest<?> req;
			synchronized (client) {
				if (client.state != 2) {
					return;
				}

				if (client.pendingQueue.isEmpty()) {
					client.maybeUnbind();
					return;
				}

				req = client.pendingQueue.poll();
				// Registered and given a timeout before sending, so a fast reply or the timeout
				// always finds it.
				client.activeRequests.put(req.requestId, req);
				MessengerIpcClient.getScheduler(client.manager).schedule(new TimeoutRunnable(client, req), 30, TimeUnit.SECONDS);
			}

			if (Log.isLoggable(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~zwtz"), Log.DEBUG)) {
				int length = String.valueOf(req).length();
				new StringBuilder(length + 8);
			}

			var context = MessengerIpcClient.getContext(client.manager);
			var replyTo = client.replyMessenger;
			var msg = Message.obtain();
			msg.what = req.type;
			msg.arg1 = req.requestId;
			msg.replyTo = replyTo;
			var ms = new Bundle();
			ms.putBoolean(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~zwts"), req.expectsData());
			ms.putString(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~zwtr"), context.getPackageName());
			ms.putBundle(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}x{t"), req.data);
			msg.setData(ms);

			// A RemoteException closes the whole connection with code 2, failing this and every
			// other request; the next pass then sees state 4 and returns.
			try {
				client.sender.send(msg);
			} catch (RemoteException e) {
				client.failWith(2, e.getMessage());
			}
		}
	}
}
