/*
 * Receives a transformation's outcome on the given looper and applies it to the owner's
 * transformed result. Code 0 carries the PendingResult to chain, code 1 carries a
 * RuntimeException, and any other code is only logged.
 */
package api.internal;

import android.os.Looper;
import android.os.Message;

import app.selmeria.Preconditions2;
import app.result.PendingResult;
import com.welvatix.DRUM_TUNER_DrumtunePRO_Drums_Percussion_Tuning.Logger;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.base.zau;
import com.telnenor.security.StringDecoder;

public final class CallbackHandler extends zau {
	public final TransformingPendingResult owner;

	public CallbackHandler(TransformingPendingResult owner, Looper looper) {
		super(looper);
		this.owner = owner;
	}
	
	@Override
	public final void handleMessage(Message message) {
		int msgCode = message.what;
		PendingResult pendingResult;
		if(msgCode != 0) {
			if(msgCode != 1) {
				String value = StringDecoder.decode("xrz") + msgCode;
				Logger.log(StringDecoder.decode("xsv"), value);
			} else {
				// Message 1 carries a RuntimeException from the transformation; log and rethrow it.
				RuntimeException runtimeException = (RuntimeException) message.obj;
				String value = String.valueOf(runtimeException.getMessage());
				// String.valueOf turns a null message into the text "null", so value is never null
				// and the check only separates the empty case.
				Logger.log(StringDecoder.decode("xsv"), (value.length() != 0) ? StringDecoder.decode("xr{").concat(value) : new String(StringDecoder.decode("xr{")));
				throw runtimeException;
			}
			return;
		}
		pendingResult = (PendingResult)message.obj;
        TransformingPendingResult transformingPendingResult;
        // The owner's lock orders this update with other changes to the transformed result, and
        // requireNonNull fails if no transformed result has been set.
        synchronized (TransformingPendingResult.getLock(owner)) {
            transformingPendingResult = Preconditions2.requireNonNull(TransformingPendingResult.getTransformedResult(owner));
            // A null PendingResult marks the transformed result failed with status code 13, and a
            // FailedPendingResult passes its own status instead of being chained.
            if(pendingResult == null) {
                TransformingPendingResult.setFailedStatusStatic(transformingPendingResult, new Status(13, StringDecoder.decode("y{r")));
            } else {
                if(pendingResult instanceof FailedPendingResult) {
                    TransformingPendingResult.setFailedStatusStatic(transformingPendingResult, ((FailedPendingResult) pendingResult).getStatus());
                    return;
                }
                transformingPendingResult.setPendingResult(pendingResult);
            }
        }
	}
}
