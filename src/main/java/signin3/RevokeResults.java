package signin3;

import com.google.android.gms.common.api.Status;

import app.result.PendingResult;
import app.result.PendingResults;

/** The local sign-out result of SignInApi.signOut: success, with nothing left to revoke remotely. */
public final class RevokeResults {

	private RevokeResults() {
	}

	public static PendingResult<Status> createResult(String userId) {
		return PendingResults.immediateStatusNoClient(Status.RESULT_SUCCESS);
	}
}
