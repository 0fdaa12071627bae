/*
 * On failure, the call's result is the failing Status itself, unwrapped, so callers judge the
 * outcome from that status alone.
 */
package signin3;

import com.google.android.gms.common.api.Status;

import app.result.ApiClient;

/** The remote revoke-access call of SignInApi. */
public final class BaseUserInfo extends RemoteSignInCall<Status> {

	public BaseUserInfo(ApiClient client) {
		super(client);
	}

	@Override
	protected Status createFailedResult(Status status) {
		return status;
	}
}
