package signin3;

import android.os.RemoteException;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.internal.b_2;

import app.result.Api;
import app.result.ApiClient;
import auth.AuthApis;

/**
 * Base of the sign-in calls that go to the Google Play services sign-in service (silent sign-in,
 * sign-out, revoke). That service is not on this machine: the call fails with a status.
 */
public abstract class RemoteSignInCall<R extends Result> extends b_2.a_2<R, Api.AnyClient> {

	public RemoteSignInCall(ApiClient client) {
		super(AuthApis.SIGN_IN_API, client);
	}

	@Override
	protected void doExecute(Api.AnyClient client) throws RemoteException {
		throw new RemoteException("Google Play services sign-in service not available");
	}
}
