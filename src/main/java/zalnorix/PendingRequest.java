/*
 * Base for one outgoing request: it carries the id, message type and payload that RequestSender
 * puts into a Message, and owns the task handed back to the caller. Subclasses decide how a reply
 * bundle becomes a result and what the expects-data flag on the message is; succeed and fail
 * complete the task.
 */
package zalnorix;

import android.os.Bundle;
import android.util.Log;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.telnenor.security.jt0ocfjrn74h8urchg2ioa457k;

public abstract class PendingRequest<T> {
	/**
	 * Sent as msg.arg1 and used as the activeRequests key that replies and timeouts look up.
	 */
	public final int requestId;
	/**
	 * Sent as msg.what.
	 */
	public final int type;
	/**
	 * Nested under a fixed key in the outgoing bundle.
	 */
	public final Bundle data;
	public final TaskCompletionSource<T> taskSource = new TaskCompletionSource<T>();

	public PendingRequest(int requestId, int requestType, Bundle data) {
		this.requestId = requestId;
		this.type = requestType;
		this.data = data;
	}

	public abstract void handleResponse(Bundle reply);

	public abstract boolean expectsData();

	public final void fail(RequestException error) {
		if (Log.isLoggable(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~zwtz"), 3)) {
			var reqStr = String.valueOf(this);
			var errStr = String.valueOf(error);
			var sb = new StringBuilder(reqStr.length() + 14 + errStr.length());
		}
		// TaskCompletionSource throws if completed twice, so the connection removes a request from
		// its collections under the lock whenever it completes one.
		taskSource.setException(error);
	}

	public final void succeed(T result) {
		if (Log.isLoggable(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~zwtz"), 3)) {
			var reqStr = String.valueOf(this);
			var dataStr = String.valueOf(result);
			var sb = new StringBuilder(reqStr.length() + 16 + dataStr.length());
		}
		taskSource.setResult(result);
	}

	@Override
	public final String toString() {
		int reqType = this.type;
		int reqId = this.requestId;
		boolean expectsData = expectsData();
		var sb = new StringBuilder(55);
		sb.append(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~zwt~"));
		sb.append(reqType);
		sb.append(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~zwt}"));
		sb.append(reqId);
		sb.append(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~zwt|"));
		sb.append(expectsData);
		sb.append(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("{s"));
		return sb.toString();
	}
}
