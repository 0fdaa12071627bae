/*
 * Request whose task completes with null when the reply carries a true flag under a fixed key, and
 * fails with code 4 otherwise; its constructor always sends message type 2.
 */
package zalnorix;

import android.os.Bundle;

import com.telnenor.security.jt0ocfjrn74h8urchg2ioa457k;

public final class AckRequest extends PendingRequest<Void> {
	public AckRequest(int requestId, int type, Bundle extras) {
		super(requestId, 2, extras);
	}

	@Override
	public final void handleResponse(Bundle reply) {
		// A missing key reads as false, so an absent flag counts as failure.
		if (reply.getBoolean(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~zw{}"), false)) {
			succeed(null);
		} else {
			fail(new RequestException(4, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~zw{|"), null));
		}
	}

	@Override
	public final boolean expectsData() {
		return true;
	}
}
