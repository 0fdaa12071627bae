/*
 * Silent sign-in call that carries the context and the requested sign-in options for its
 * execution. It turns a failure into a SignInResult built from null and the failing status.
 */
package signin3;

import android.content.Context;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.Status;

import app.result.ApiClient;
import signin2.SignInResult;

/** The remote silent sign-in call of SignInApi.silentSignIn. */
public final class ObserverCallback extends RemoteSignInCall<SignInResult> {
	public final Context context;
	public final GoogleSignInOptions options;

	public ObserverCallback(ApiClient client, Context context, GoogleSignInOptions options) {
		super(client);
		this.context = context;
		this.options = options;
	}

	@Override
	protected SignInResult createFailedResult(Status status) {
		return new SignInResult(null, status);
	}
}
