/*
 * Holds the last signed-in account and its options for the whole process, loaded from
 * SignInStorage when first created and kept in step with it by save and clear. The accessors are
 * synchronized on the instance. The static getters are synchronized on the class, so only one
 * instance is ever created.
 */
package signin3;

import android.content.Context;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

import annotation.Internal;
import annotation.NonNull;
import annotation.Nullable;

public final class SignInCache {

	@Nullable
	public static SignInCache instance;
	@Internal
	public final SignInStorage storage;
	@Internal
	@Nullable
	public GoogleSignInAccount account;
	@Internal
	@Nullable
	public GoogleSignInOptions options;

	/**
	 * Passes the application context, so the instance created here keeps that context rather than
	 * the caller's.
	 */
	public static synchronized SignInCache getInstance(@NonNull Context context) {
		return getInstanceLocked(context.getApplicationContext());
	}

	public static synchronized SignInCache getInstanceLocked(Context context) {
		if (instance != null) {
			return instance;
		} else {
			SignInCache cache = new SignInCache(context);
			instance = cache;
			return cache;
		}
	}

	public SignInCache(Context context) {
		this.storage = SignInStorage.from(context);
		this.account = this.storage.getSavedAccount();
		this.options = this.storage.getSavedOptions();
	}

	public final synchronized void clear() {
		this.storage.clearAll();
		this.account = null;
		this.options = null;
	}

	public final synchronized void save(GoogleSignInOptions options, GoogleSignInAccount account) {
		// Storage is written before the in-memory fields are replaced.
		this.storage.save(account, options);
		this.account = account;
		this.options = options;
	}

	@Nullable
	public final synchronized GoogleSignInAccount getAccount() {
		return this.account;
	}

	@Nullable
	public final synchronized GoogleSignInOptions getOptions() {
		return this.options;
	}

}
