/*
 * Builder that the API layer calls to create the app-set client, handing the context, looper,
 * settings and both connection listeners to a new AppSetClient.
 */
package com.google.android.gms.internal.appset;

import android.content.Context;
import android.os.Looper;

import app.result.Api;

import api.internal.ConnectionCallbacks;
import api.internal.OnConnectionFailedListener;

import app.selmeria.ClientSettings;

final class AppSetClientFactory extends Api.ClientBuilder 
{
	public AppSetClientFactory() {}

	@Override
	public final Api.Client buildClient(Context context, Looper looper, ClientSettings settings, Object optional, ConnectionCallbacks connectionCallbacks, OnConnectionFailedListener connectionFailedListener) 
	{
		// A non-null options object of any other type makes this cast throw ClassCastException,
		// while null passes.
		Api.ApiOptions.Optional options = (Api.ApiOptions.Optional)optional;
		return new AppSetClient(context, looper, settings, connectionCallbacks, connectionFailedListener);
	}
}
