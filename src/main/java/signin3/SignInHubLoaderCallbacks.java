/*
 * Loader callbacks for SignInHubActivity. The loader is a LanguageRequest over every registered
 * ApiClient, and when it finishes the activity hands back its stored result and closes.
 */
package signin3;

import android.os.Bundle;

import app.result.ApiClient;
import loaderapi.LoaderSupport;
import loaderbase.DataLoader;

import com.google.android.gms.auth.api.signin.internal.SignInHubActivity;

public final class SignInHubLoaderCallbacks implements LoaderSupport.Callbacks {
	public final SignInHubActivity activity;

	public SignInHubLoaderCallbacks(SignInHubActivity activity, AdCreatorTask task) {
		this.activity = activity;
	}

	@Override
	public final void onLoaderReset(DataLoader loader) {
	}

	@Override
	public final DataLoader onCreateLoader(int id, Bundle args) {
		// The same kind of loader is built whatever id or args are given.
		return new LanguageRequest(activity, ApiClient.getAllClients());
	}

	// Hands the hub activity's stored result back to the caller and closes it
	@Override
	public final void onLoadFinished(DataLoader loader, Object data) {
		this.activity.setResult(SignInHubActivity.s0(this.activity), SignInHubActivity.t0(this.activity));
		this.activity.finish();
	}
}
