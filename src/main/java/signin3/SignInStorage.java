/*
 * Thin wrapper over the play-services Storage for a context: it reads the saved default account
 * and options, saves both together and clears the store.
 */
package signin3;

import android.content.Context;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.internal.Storage;

/** The signed-in account and its options, kept in the served play-services-base Storage. */
public final class SignInStorage {
	public final Storage storage;

	public SignInStorage(Storage storage) {
		this.storage = storage;
	}

	public static SignInStorage from(Context context) {
		return new SignInStorage(Storage.getInstance(context));
	}

	public GoogleSignInAccount getSavedAccount() {
		return storage.getSavedDefaultGoogleSignInAccount();
	}

	public GoogleSignInOptions getSavedOptions() {
		return storage.getSavedDefaultGoogleSignInOptions();
	}

	public String getUserId() {
		GoogleSignInAccount account = getSavedAccount();
		// Gives null when no account is saved, so callers need not check for an account first.
		return account == null ? null : account.getId();
	}

	public void save(GoogleSignInAccount account, GoogleSignInOptions options) {
		// Account and options go in one call, so the stored pair always belongs together.
		storage.saveDefaultGoogleSignInAccount(account, options);
	}

	public void clearAll() {
		storage.clear();
	}
}
