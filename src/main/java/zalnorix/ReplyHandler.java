/*
 * Receives replies sent to the connection's reply Messenger, matches each by msg.arg1 to an
 * in-flight request and completes it. Lookup and removal happen under the connection lock, while
 * the request is completed after the lock is released.
 */
package zalnorix;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.welvatix.DRUM_TUNER_DrumtunePRO_Drums_Percussion_Tuning.Logger;
import com.telnenor.security.jt0ocfjrn74h8urchg2ioa457k;

public final class ReplyHandler implements Handler.Callback {
	public final IpcConnection client;

	public ReplyHandler(IpcConnection client) {
		this.client = client;
	}

	@Override
	public final boolean handleMessage(Message msg) {
		var client = this.client;
		int requestId = msg.arg1;

		Log.isLoggable(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~zwtz"), 3);

		PendingRequest<?> req;
		synchronized (client) {
			req = client.activeRequests.get(requestId);
			// Unknown id: a late reply after timeout or closure, or a duplicate; it is logged and
			// consumed.
			if (req == null) {
				StringBuilder stringBuilder = new StringBuilder(50);
				stringBuilder.append(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~zwtx"));
				stringBuilder.append(requestId);
				Logger.log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~zwtz"), stringBuilder.toString());
				return true;
			}

			// Removed before completion so a later timeout or close cannot complete it again, and
			// the connection may unbind if this was the last one.
			client.activeRequests.remove(requestId);
			client.maybeUnbind();
		}

		Bundle replyData = msg.getData();
		// A true flag under this key fails any request type with code 4; otherwise the subclass
		// reads the bundle.
		if (replyData.getBoolean(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}rrz}"), false)) {
			req.fail(new RequestException(4, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~zwt\u007f"), null));
		} else {
			req.handleResponse(replyData);
		}
		return true;
	}
}
