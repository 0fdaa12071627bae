/*
 * Holds the sign-in outcome for one API client and asks that client for its remote service once it
 * has both an account accessor and the ready flag. Connection failures are posted through the
 * handler returned by d_2.o, and sign-in failures go to the entry stored under this key in the map
 * from d_2.C.
 */
package api.internal;

import android.util.Log;

import annotation.Experimental;
import annotation.NonNull;
import annotation.Nullable;
import app.selmeria.BaseClient;
import app.result.Api;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.internal.d_2;
import com.google.android.gms.common.api.internal.u_2;
import com.google.android.gms.common.internal.IAccountAccessor;
import com.telnenor.security.StringDecoder;

import java.util.Set;

public final class ClientConnectionHelper implements BaseClient.ConnectionListener, AccessorCallbacks {
	public final Api.ApiOptions2 client;
	public final d_2 hub;
	public final ApiKey key;
	@Nullable
	public IAccountAccessor accountAccessor;
	@Nullable
	public Set scopes;
	public boolean ready;
	public ClientConnectionHelper(d_2 hub, Api.ApiOptions2 client, ApiKey key) {
		this.hub = hub;
		accountAccessor = null;
		scopes = null;
		ready = false;
		this.client = client;
		this.key = key;
	}
	@Override
	public final void onConnectionFailed(@NonNull ConnectionResult connectionResult) {
		d_2.o(hub).post(new ConnectionResultRunnable(this, connectionResult));
	}
	@Override
	@Experimental
	public final void onSignedIn(@Nullable IAccountAccessor accessor, @Nullable Set scopes) {
		// If either value is missing, the sign-in is treated as failed with ConnectionResult code
		// 4, and the stored accessor and scopes stay unchanged.
		if(accessor == null || scopes == null) {
			Log.wtf(StringDecoder.decode("x~z"), StringDecoder.decode("x}{"), new Exception());
			onSignInFailed(new ConnectionResult(4));
			return;
		}
		accountAccessor = accessor;
		this.scopes = scopes;
		sendServiceRequest();
	}
	@Override
	@Experimental
	public final void onSignInFailed(ConnectionResult connectionResult) {
		// When the map has no entry for this key, the failure is dropped.
		u_2 handler = (u_2) d_2.C(hub).get(key);
		if(handler != null) handler.F(connectionResult);
	}
	@Experimental
	public final void sendServiceRequest() {
		// Both ready and a stored accessor are needed, so whichever comes second triggers the
		// request: onSignedIn, or markReady followed by requestService. Earlier calls do nothing.
		if(!ready) return;
		IAccountAccessor accessor = accountAccessor;
		if(accessor != null) client.getRemoteService(accessor, scopes);
	}

	public static Api.ApiOptions2 getClient(ClientConnectionHelper helper) {
		return helper.client;
	}

	public static ApiKey getKey(ClientConnectionHelper helper) {
		return helper.key;
	}

	// The flag argument is ignored; the helper is always marked ready.
	public static void markReady(ClientConnectionHelper helper, boolean value) {
		helper.ready = true;
	}

	public static void requestService(ClientConnectionHelper helper) {
		helper.sendServiceRequest();
	}
}
