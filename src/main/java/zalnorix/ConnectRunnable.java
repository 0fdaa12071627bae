/*
 * Runs on the client's scheduler after a bind succeeds. It wraps the returned binder in a
 * RemoteSender, stores it, moves the connection to state 2 and starts draining queued requests. A
 * null binder or a rejected binder closes the connection with code 0 instead.
 */
package zalnorix;

import android.os.IBinder;
import android.os.RemoteException;

import com.telnenor.security.jt0ocfjrn74h8urchg2ioa457k;

public final class ConnectRunnable implements Runnable {
	public final IpcConnection client;
	public final IBinder binder;

	public ConnectRunnable(IpcConnection client, IBinder binder) {
		this.client = client;
		this.binder = binder;
	}

	@Override
	public final void run() {
		var client = this.client;
		var binder = this.binder;

		// Holding the connection's monitor makes the sender assignment and the state change a
		// single step with respect to enqueue and RequestSender.
		synchronized (client) {
			RemoteSender snd;
			if (binder != null) {
				try {
					snd = new RemoteSender(binder);
				} catch (RemoteException e) {
					client.failWith(0, e.getMessage());
					return;
				}

				// The sender must be set before state becomes 2, because RequestSender only checks
				// the state before using it.
				client.sender = snd;
				client.state = 2;
				client.startSending();
				return;
			}

			client.failWith(0, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~zwu{"));
		}
	}
}
