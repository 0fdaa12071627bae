/*
 * Runs the owner's transformation on one Result and sends the outcome to the owner's handler.
 * Message 0 carries the PendingResult, and message 1 carries a RuntimeException, which
 * CallbackHandler rethrows.
 */
package api.internal;

import annotation.Experimental;
import app.selmeria.Preconditions2;
import app.result.ApiClient;
import app.result.PendingResult;
import com.google.android.gms.common.api.Result;
import app.result.BasePendingResult;

public final class ResultDeliveryTask implements Runnable {
	public final Result request;
	public final TransformingPendingResult owner;
	@Override
	@Experimental
	public final void run() {
		try {
			// The flag is TRUE only while transform runs; the finally block resets it whether or
			// not transform threw.
			BasePendingResult.zaa.set(Boolean.TRUE);
			PendingResult result = Preconditions2.requireNonNull(TransformingPendingResult.getTransformation(owner)).transform(request);
			TransformingPendingResult.getHandler(owner).sendMessage(TransformingPendingResult.getHandler(owner).obtainMessage(0, result));
		} catch (RuntimeException runtimeException) {
			TransformingPendingResult.getHandler(owner).sendMessage(TransformingPendingResult.getHandler(owner).obtainMessage(1, runtimeException));
		} finally {
			// On both paths the input result is released and, if the weak client reference still
			// holds a client, the owner is unregistered from it.
			BasePendingResult.zaa.set(Boolean.FALSE);
			TransformingPendingResult.releaseResult(owner, request);
			ApiClient client = (ApiClient) TransformingPendingResult.getClientRef(owner).get();
			if(client != null) {
				client.unregisterLifecycleListener(owner);
			}
		}
	}
	public ResultDeliveryTask(TransformingPendingResult owner, Result request) {
		this.owner = owner;
		this.request = request;
	}
}
