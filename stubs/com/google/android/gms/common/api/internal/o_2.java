/*
 * Stand-in for the services library's obfuscated connecting state of a client (o_2): the fields
 * that the bundled connection steps (api.internal.ConnectClientsStep, ServiceRequestStep,
 * ConnectionFailureHandler, GoogleApiConnectionListener, WeakSignInCallback) read and write, and
 * the plain outcome of each report: a failure goes to the holder's listener, and once every client
 * has reported (and sign-in, when wanted, is done) the holder is connected. Called members only.
 */
package com.google.android.gms.common.api.internal;

import android.content.Context;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailabilityLight;
import com.google.android.gms.common.internal.IAccountAccessor;
import com.google.android.gms.common.internal.zav;
import com.google.android.gms.signin.internal.zak;

import java.util.Collections;
import java.util.Set;
import java.util.concurrent.locks.Lock;

import app.result.Api;
import app.security2.ClientCallbacks;
import app.selmeria.ClientSettings;

public final class o_2 implements r_2 {
    private final s_2 holder;
    private final Context context;
    private final GoogleApiAvailabilityLight availability;
    private final ClientSettings settings;
    private final ClientCallbacks signInClient;
    private final boolean signInOptional;
    private boolean signIn;
    private IAccountAccessor accessor;
    private ConnectionResult failure;
    private int step;
    private int pending;

    public o_2(s_2 holder, Context context, GoogleApiAvailabilityLight availability, ClientSettings settings,
               ClientCallbacks signInClient, boolean signInOptional, int clients) {
        this.holder = holder;
        this.context = context;
        this.availability = availability;
        this.settings = settings;
        this.signInClient = signInClient;
        this.signIn = signInClient != null;
        this.signInOptional = signInOptional;
        this.pending = clients;
    }

    public static Lock z(o_2 state) {
        return state.holder.lock;
    }

    public static s_2 u(o_2 state) {
        return state.holder;
    }

    public static Context s(o_2 state) {
        return state.context;
    }

    public static GoogleApiAvailabilityLight t(o_2 state) {
        return state.availability;
    }

    public static ClientSettings v(o_2 state) {
        return state.settings;
    }

    public static ClientCallbacks x(o_2 state) {
        return state.signInClient;
    }

    public static IAccountAccessor w(o_2 state) {
        return state.accessor;
    }

    /** Scopes handed to each client with its service request. */
    public static Set y(o_2 state) {
        return state.settings != null ? state.settings.getScopes() : Collections.emptySet();
    }

    /** Whether sign-in is still wanted. */
    public static boolean F(o_2 state) {
        return state.signIn;
    }

    /** Whether a report belongs to the current step. */
    public static boolean G(o_2 state, int step) {
        return state.step == step;
    }

    /** Keeps the first failure of a client. */
    public static void D(o_2 state, ConnectionResult result, Api api, boolean cancelled) {
        if (state.failure == null) {
            state.failure = result;
        }
    }

    /** Counts one client in; true when all have reported and none failed. */
    public static boolean H(o_2 state) {
        if (--state.pending > 0) {
            return false;
        }
        if (state.failure != null) {
            C(state, state.failure);
            return false;
        }
        return true;
    }

    /** Whether a sign-in failure can be passed over: sign-in optional and nothing to resolve. */
    public static boolean I(o_2 state, ConnectionResult result) {
        return state.signInOptional && !result.hasResolution();
    }

    /** Goes on without sign-in. */
    public static void A(o_2 state) {
        state.signIn = false;
        state.accessor = null;
    }

    /** Connected once every client is in and sign-in, if wanted, is done. */
    public static void E(o_2 state) {
        if (state.pending > 0 || (state.signIn && state.accessor == null) || state.holder.state != state) {
            return;
        }
        state.holder.state = new n_2(state.holder);
        state.holder.Q.onConnected(null);
    }

    /** Ends the connection attempt with a failure. */
    public static void C(o_2 state, ConnectionResult result) {
        if (state.holder.state != state) {
            return;
        }
        state.holder.state = null;
        state.holder.Q.onConnectionFailed(result);
    }

    /** The sign-in service's answer (api.internal.SignInResultTask). */
    public static void onSignInResult(o_2 state, zak response) {
        ConnectionResult result = response.zaa();
        if (result.isSuccess()) {
            zav account = response.zab();
            result = account.zaa();
            if (result.isSuccess()) {
                state.accessor = account.zab();
                E(state);
                return;
            }
        }
        if (I(state, result)) {
            A(state);
            E(state);
        } else {
            C(state, result);
        }
    }
}
