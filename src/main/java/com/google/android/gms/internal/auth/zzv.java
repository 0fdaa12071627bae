/*
 * Client builder for the auth Api: each buildClient call constructs a new zzi connection client.
 */
package com.google.android.gms.internal.auth;

import android.content.Context;
import android.os.Looper;

import app.result.Api;

import api.internal.ConnectionCallbacks;
import api.internal.OnConnectionFailedListener;

import app.selmeria.ClientSettings;

final class zzv extends Api.AbstractClientBuilder {
    public zzv() {
    }

    @Override
    public final Api.Client buildClient(Context context, Looper looper, ClientSettings clientSettings, Object obj, ConnectionCallbacks connectionCallbacks, OnConnectionFailedListener onConnectionFailedListener) {
        // The options object passed in is ignored; only the context, looper, settings and
        // listeners reach zzi.
        return new zzi(context, looper, clientSettings, connectionCallbacks, onConnectionFailedListener);
    }
}
