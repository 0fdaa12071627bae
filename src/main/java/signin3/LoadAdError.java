/*
 * Sign-out call on the given client; a failure yields the failing Status unchanged as the call's
 * result.
 */
package signin3;

import com.google.android.gms.common.api.Status;

import app.result.ApiClient;

/** The remote sign-out call of SignInApi. */
public final class LoadAdError extends RemoteSignInCall<Status> {

	public LoadAdError(ApiClient client) {
		super(client);
	}

	@Override
	protected Status createFailedResult(Status status) {
		return status;
	}
}
