/*
 * Scheduled by RequestSender per request; after 30 seconds it asks the connection to fail that
 * request by id if it is still unanswered.
 */
package zalnorix;

public final class TimeoutRunnable implements Runnable {
	public final IpcConnection client;
	public final PendingRequest<?> request;

	public TimeoutRunnable(IpcConnection client, PendingRequest<?> request) {
		this.client = client;
		this.request = request;
	}

	@Override
	public final void run() {
		client.onTimeout(request.requestId);
	}
}
