/*
 * Serves the two SignInService calls after checking that the binder caller's uid belongs to a
 * package that GooglePackageChecks accepts.
 */
package signin3;

import android.content.Context;
import android.os.Binder;

import app.util.GooglePackageChecks;
import text.SqlBuilder;

import signin2.GoogleSignInClient;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.telnenor.security.jt0ocfjrn74h8urchg2ioa457k;

public final class SignInServiceImpl extends SignInServiceStub {

	public final Context context;

	public SignInServiceImpl(Context ctx) {
		this.context = ctx;
	}

	/**
	 * Throws SecurityException with the calling uid in its message when the check fails; both
	 * service calls run this first.
	 */
	public final void checkCallerPermission() {
		if (!GooglePackageChecks.isTrustedPackageForUid(this.context, Binder.getCallingUid())) {
			int callingUid = Binder.getCallingUid();
			throw new SecurityException(SqlBuilder.format(
					(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~zs\u007f~"))
					, callingUid
					, (jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~zs\u007f}"))
			));
		}
	}

	@Override
	public final void signOutClient() {
		checkCallerPermission();
		SignInStorage from = SignInStorage.from(this.context);
		GoogleSignInAccount savedAccount = from.getSavedAccount();
		GoogleSignInOptions opts = GoogleSignInOptions.DEFAULT_SIGN_IN;
		// With a saved account, its saved options are used and access is revoked; with none,
		// default sign-in options are used and only signOut is called.
		if (savedAccount != null) {
			opts = from.getSavedOptions();
		}
		GoogleSignInClient client = GoogleSignIn.getClient(this.context, opts);
		if (savedAccount != null) {
			client.revokeAccess();
		} else {
			client.signOut();
		}
	}

	@Override
	public final void clearCredentials() {
		checkCallerPermission();
		SignInCache.getInstance(this.context).clear();
	}
}
