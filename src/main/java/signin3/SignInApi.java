/*
 * Builds the intents that start the sign-in hub activity for sign-in or sign-out, and turns the
 * intent it returns into a SignInResult. It also runs silent sign-in, sign-out and revoke against
 * an ApiClient. silentSignIn first looks in the SignInCache singleton and answers at once when the
 * cached options cover the request. On a miss it enqueues a remote call, unless localOnly asks for
 * an immediate failure instead. signOut and revokeAccess both go through clearAllClients, which
 * wipes the cache and stops every registered client before any remote call is made.
 */
package signin3;

import android.accounts.Account;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import annotation.Nullable;
import api.internal.PendingResultAdapter;
import app.selmeria.ObjectUtils;
import app.selmeria.Preconditions2;
import app.logging.TaggedLogger;
import app.result.ApiClient;
import app.result.ImmediatePendingResult;
import app.result.PendingResult;
import app.result.PendingResults;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.internal.SignInConfiguration;
import com.google.android.gms.auth.api.signin.internal.SignInHubActivity;
import com.google.android.gms.common.api.Status;
import com.telnenor.security.jt0ocfjrn74h8urchg2ioa457k;

import java.util.HashSet;
import java.util.Iterator;

import signin2.SignInResult;

public final class SignInApi {

	/**
	 * Shared tagged logger, set in the static initializer; every public method except
	 * parseSignInResult and clearAllClients logs through it on entry.
	 */
	public static final TaggedLogger LOGGER;

	public static Intent getSignInIntent(Context context, GoogleSignInOptions options) {
		LOGGER.log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~zsy\u007f"), new Object[0]);
		Intent intent = buildHubIntent(context, options);
		// The action set by buildHubIntent's constructor is replaced here, so sign-in and sign-out
		// use the same activity and extras and only the action tells them apart.
		intent.setAction(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~zsy~"));
		return intent;
	}

	public static Intent getSignOutIntent(Context context, GoogleSignInOptions options) {
		LOGGER.log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~zsy}"), new Object[0]);
		Intent intent = buildHubIntent(context, options);
		intent.setAction(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~zsy|"));
		return intent;
	}

	/**
	 * Addresses SignInHubActivity explicitly inside the caller's own package. It passes a
	 * SignInConfiguration of that package name and the options, placed in a Bundle that is itself
	 * stored as an extra under the same key.
	 */
	public static Intent buildHubIntent(Context ctx, GoogleSignInOptions options) {
		LOGGER.log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~zsys"), new Object[0]);
		SignInConfiguration config = new SignInConfiguration(ctx.getPackageName(), options);
		Intent intent = new Intent(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~zsyr"));
		intent.setPackage(ctx.getPackageName());
		intent.setClass(ctx, SignInHubActivity.class);
		Bundle extras = new Bundle();
		extras.putParcelable(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("u~s~"), config);
		intent.putExtra(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("u~s~"), extras);
		return intent;
	}

	@Nullable
	public static SignInResult parseSignInResult(@Nullable Intent intent) {
		// A null intent, or one with no account, gives a result without an account; the intent's
		// Status is kept only then, and Status.RESULT_INTERNAL_ERROR stands in when it is absent.
		if (intent == null) {
			return new SignInResult(null, Status.RESULT_INTERNAL_ERROR);
		} else {
			Status status = (Status) intent.getParcelableExtra(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~zsz{"));
			GoogleSignInAccount account = (GoogleSignInAccount) intent.getParcelableExtra(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~zsyz"));
			Status st = null;
			if (account == null) {
				if (status != null) {
					st = status;
				} else {
					st = Status.RESULT_INTERNAL_ERROR;
				}
				return new SignInResult(null, st);
			} else {
				// Any returned account counts as success, whatever Status the intent carried.
				return new SignInResult(account, Status.RESULT_SUCCESS);
			}
		}
	}

	public static ImmediatePendingResult silentSignIn(ApiClient client, Context context, GoogleSignInOptions options, boolean localOnly) {
		LOGGER.log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~zszz"), new Object[0]);
		LOGGER.log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~zszy"), new Object[0]);
		// Options must be non-null, because the cache check below reads their account, scopes and
		// server client id.
		Preconditions2.checkNotNull(options);
		SignInResult cachedResult = null;
		GoogleSignInOptions cachedOptions = SignInCache.getInstance(context).getOptions();
		if (cachedOptions != null) {
			Account cachedAccount = cachedOptions.getAccount();
			Account requestedAccount = options.getAccount();
			boolean sameAccount = false;
			// Accounts match when both are null or when equals holds, so a null cached account
			// never matches a requested one.
			if (cachedAccount == null) {
				if (requestedAccount == null) {
					sameAccount = true;
				}
			} else {
				sameAccount = cachedAccount.equals(requestedAccount);
			}

			// The cached account is reused only when the cached options cover everything requested
			if (sameAccount && !options.isForceCodeForRefreshToken() && (!options.isServerAuthCodeRequested() || cachedOptions.isServerAuthCodeRequested() && ObjectUtils.objectsEqual(options.getServerClientId(), cachedOptions.getServerClientId())) && (new HashSet(cachedOptions.getScopes())).containsAll(new HashSet(options.getScopes()))) {
				GoogleSignInAccount googleSignInAccount = SignInCache.getInstance(context).getAccount();
				// An expired or missing cached account leaves cachedResult null, so the call falls
				// through as a cache miss.
				if (googleSignInAccount != null && !googleSignInAccount.isExpired()) {
					cachedResult = new SignInResult(googleSignInAccount, Status.RESULT_SUCCESS);
				} else {
					cachedResult = null;
				}
			}
		}
		ImmediatePendingResult result;
		if (cachedResult != null) {
			LOGGER.log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~zszx"), new Object[0]);
			result = PendingResults.immediateResult(cachedResult, client);
		} else {
			// On a miss with localOnly set, no request is sent: the result carries no account and
			// a Status built from code 4.
			if (localOnly) {
				result = PendingResults.immediateResult(new SignInResult((GoogleSignInAccount) null, new Status(4)), client);
			} else {
				LOGGER.log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~zsz\u007f"), new Object[0]);
				// Otherwise an ObserverCallback is queued on the client, and its pending call is
				// wrapped in a PendingResultAdapter for the caller.
				com.google.android.gms.common.api.internal.b_2.a_2 apiCall = client.enqueue(new ObserverCallback(client, context, options));
				result = new PendingResultAdapter<>(apiCall);
			}
		}
		return result;
	}

	public static PendingResult signOut(ApiClient client, Context context, boolean localOnly) {
		LOGGER.log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~zsz~"), new Object[0]);
		// The user id is read before clearAllClients, which reaches the storage's clearAll through
		// SignInCache.clear; the local result is built from that id.
		String userId = SignInStorage.from(context).getUserId();
		clearAllClients(context);
		PendingResult pendingResult;
		if (localOnly) {
			pendingResult = RevokeResults.createResult(userId);
		} else {
			pendingResult = client.execute(new LoadAdError(client));
		}
		return pendingResult;
	}

	public static PendingResult revokeAccess(ApiClient client, Context context, boolean localOnly) {
		LOGGER.log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~zsz}"), new Object[0]);
		clearAllClients(context);
		// With localOnly the result is an immediate success status; otherwise a BaseUserInfo call
		// is executed on the client.
		return localOnly ? PendingResults.immediateStatus(Status.RESULT_SUCCESS, client) : client.execute(new BaseUserInfo(client));
	}

	/**
	 * Clears the cached account and options together with their stored copies. It then calls
	 * stopAutoManage on each client from ApiClient.getAllClients before the final d_2 call.
	 */
	public static void clearAllClients(Context context) {
		SignInCache.getInstance(context).clear();
		Iterator<ApiClient> clients = ApiClient.getAllClients().iterator();

		while (clients.hasNext()) {
			ApiClient apiClient = clients.next();
			apiClient.stopAutoManage();
		}

		com.google.android.gms.common.api.internal.d_2.a();
	}

	static {
		// Built once when the class loads, before any method can log.
		LOGGER = new TaggedLogger(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~zsyx"), new String[0]);
	}
}
