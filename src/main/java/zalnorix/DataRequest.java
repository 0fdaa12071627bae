/*
 * Request whose task completes with the nested reply bundle, or Bundle.EMPTY when that key is
 * absent, so callers never get null; its constructor always sends message type 1.
 */
package zalnorix;

import android.os.Bundle;

import com.telnenor.security.jt0ocfjrn74h8urchg2ioa457k;

public final class DataRequest extends PendingRequest<Bundle> {
	public DataRequest(int requestId, int type, Bundle data) {
		super(requestId, 1, data);
	}

	@Override
	public final void handleResponse(Bundle reply) {
		Bundle result = reply.getBundle(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}x{t"));
		succeed(result == null ? Bundle.EMPTY : result);
	}

	@Override
	public final boolean expectsData() {
		return false;
	}
}
