/*
 * Posted when the service disconnects; closes the connection with code 2, failing every queued and
 * in-flight request.
 */
package zalnorix;

import com.telnenor.security.jt0ocfjrn74h8urchg2ioa457k;

public final class DisconnectRunnable implements Runnable {
	public final IpcConnection client;

	public DisconnectRunnable(IpcConnection client) {
		this.client = client;
	}

	@Override
	public final void run() {
		client.failWith(2, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}{py"));
	}
}
